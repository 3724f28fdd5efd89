package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Row binding with a stage name and its check box.
 */
public abstract class LayoutCheckinAlertCheckboxListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlertCheck;

  @NonNull
  public final TextView tvAlertEventName;

  protected LayoutCheckinAlertCheckboxListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAlertCheck, TextView tvAlertEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlertCheck = cbAlertCheck;
    this.tvAlertEventName = tvAlertEventName;
  }

  @NonNull
  public static LayoutCheckinAlertCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_checkin_alert_checkbox_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCheckinAlertCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinAlertCheckboxListBinding>inflateInternal(inflater, R.layout.layout_checkin_alert_checkbox_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckinAlertCheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_checkin_alert_checkbox_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCheckinAlertCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinAlertCheckboxListBinding>inflateInternal(inflater, R.layout.layout_checkin_alert_checkbox_list, null, false, component);
  }

  public static LayoutCheckinAlertCheckboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCheckinAlertCheckboxListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCheckinAlertCheckboxListBinding)bind(component, view, R.layout.layout_checkin_alert_checkbox_list);
  }
}
