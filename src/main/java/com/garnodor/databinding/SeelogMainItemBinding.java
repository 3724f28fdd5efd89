package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One check-in log entry: the date header shown above the first entry of a day, the check-in or
 * check-out marker, the stage and who checked the attendee in.
 */
public abstract class SeelogMainItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout relHeaderDate;

  @NonNull
  public final TextView txtCheckedInStageName;

  @NonNull
  public final TextView txtCheckedInUserName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final View viewIndicator;

  protected SeelogMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout relHeaderDate, TextView txtCheckedInStageName,
      TextView txtCheckedInUserName, TextView txtDate, TextView txtMonth, TextView txtYear,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.relHeaderDate = relHeaderDate;
    this.txtCheckedInStageName = txtCheckedInStageName;
    this.txtCheckedInUserName = txtCheckedInUserName;
    this.txtDate = txtDate;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static SeelogMainItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SeelogMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeelogMainItemBinding>inflateInternal(inflater, R.layout.seelog_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static SeelogMainItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SeelogMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeelogMainItemBinding>inflateInternal(inflater, R.layout.seelog_main_item, null, false, component);
  }

  public static SeelogMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SeelogMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeelogMainItemBinding)bind(component, view, R.layout.seelog_main_item);
  }
}
