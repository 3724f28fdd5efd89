package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One choice in the country, state and phone code lists: a radio button and its name.
 */
public abstract class SingleLayoutRadioBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RadioButton rbFilterName;

  @NonNull
  public final TextView tvFilterName;

  protected SingleLayoutRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, RadioButton rbFilterName, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.rbFilterName = rbFilterName;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static SingleLayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SingleLayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLayoutRadioBtnBinding>inflateInternal(inflater, R.layout.single_layout_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SingleLayoutRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleLayoutRadioBtnBinding>inflateInternal(inflater, R.layout.single_layout_radio_btn, null, false, component);
  }

  public static SingleLayoutRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SingleLayoutRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleLayoutRadioBtnBinding)bind(component, view, R.layout.single_layout_radio_btn);
  }
}
