package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One check-in stage choice on the attendee profile when the event has a single stage.
 */
public abstract class SingleCheckinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView tvCheckinName;

  protected SingleCheckinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, TextView tvCheckinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.tvCheckinName = tvCheckinName;
  }

  @NonNull
  public static SingleCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SingleCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleCheckinLayoutBinding>inflateInternal(inflater, R.layout.single_checkin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SingleCheckinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleCheckinLayoutBinding>inflateInternal(inflater, R.layout.single_checkin_layout, null, false, component);
  }

  public static SingleCheckinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SingleCheckinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleCheckinLayoutBinding)bind(component, view, R.layout.single_checkin_layout);
  }
}
