package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One event in the event list: logo, name, dates and the attendee and check-in counts. The adapter
 * fills every text; linearMainContainer opens the event and is hidden for deactivated events.
 */
public abstract class LayoutEventListSingleRowNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final LinearLayout linearMainContainer;

  @NonNull
  public final TextView tvAttendeeCount;

  @NonNull
  public final TextView tvAttendeeCountLable;

  @NonNull
  public final TextView tvCheckdinCount;

  @NonNull
  public final TextView tvCheckdinCountLable;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  protected LayoutEventListSingleRowNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEvent, LinearLayout linearMainContainer,
      TextView tvAttendeeCount, TextView tvAttendeeCountLable, TextView tvCheckdinCount,
      TextView tvCheckdinCountLable, TextView tvEventDate, TextView tvEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEvent = imgEvent;
    this.linearMainContainer = linearMainContainer;
    this.tvAttendeeCount = tvAttendeeCount;
    this.tvAttendeeCountLable = tvAttendeeCountLable;
    this.tvCheckdinCount = tvCheckdinCount;
    this.tvCheckdinCountLable = tvCheckdinCountLable;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
  }

  @NonNull
  public static LayoutEventListSingleRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DATA_BINDING_CLASS_SUFFIX, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventListSingleRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventListSingleRowNewBinding>inflateInternal(inflater, R.layout.layout_event_list_single_row_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventListSingleRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DATA_BINDING_CLASS_SUFFIX, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventListSingleRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventListSingleRowNewBinding>inflateInternal(inflater, R.layout.layout_event_list_single_row_new, null, false, component);
  }

  public static LayoutEventListSingleRowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEventListSingleRowNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventListSingleRowNewBinding)bind(component, view, R.layout.layout_event_list_single_row_new);
  }
}
