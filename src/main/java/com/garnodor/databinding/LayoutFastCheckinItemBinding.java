package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One check-in stage choice in the fast check-in and kiosk sheets.
 */
public abstract class LayoutFastCheckinItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdBtnCheckin;

  protected LayoutFastCheckinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rdBtnCheckin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdBtnCheckin = rdBtnCheckin;
  }

  @NonNull
  public static LayoutFastCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutFastCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFastCheckinItemBinding>inflateInternal(inflater, R.layout.layout_fast_checkin_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutFastCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFastCheckinItemBinding>inflateInternal(inflater, R.layout.layout_fast_checkin_item, null, false, component);
  }

  public static LayoutFastCheckinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFastCheckinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFastCheckinItemBinding)bind(component, view, R.layout.layout_fast_checkin_item);
  }
}
