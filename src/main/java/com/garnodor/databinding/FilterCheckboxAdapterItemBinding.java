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
 * Row binding with a section heading and one check box.
 */
public abstract class FilterCheckboxAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFilterName;

  @NonNull
  public final TextView tvHead;

  protected FilterCheckboxAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFilterName, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilterName = cbFilterName;
    this.tvHead = tvHead;
  }

  @NonNull
  public static FilterCheckboxAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_checkbox_adapter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterCheckboxAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCheckboxAdapterItemBinding>inflateInternal(inflater, R.layout.filter_checkbox_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCheckboxAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_checkbox_adapter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterCheckboxAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterCheckboxAdapterItemBinding>inflateInternal(inflater, R.layout.filter_checkbox_adapter_item, null, false, component);
  }

  public static FilterCheckboxAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterCheckboxAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterCheckboxAdapterItemBinding)bind(component, view, R.layout.filter_checkbox_adapter_item);
  }
}
