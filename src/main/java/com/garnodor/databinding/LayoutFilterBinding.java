package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.models.Filter;

/**
 * One saved filter in the filter sheet. filterData is the filter shown in the row; its name fills
 * tvFilterName. linearEditFilter opens the filter for editing.
 */
public abstract class LayoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditCheckinStage;

  @NonNull
  public final LinearLayout linearEditFilter;

  @NonNull
  public final LinearLayout linearFilterMain;

  @NonNull
  public final TextView tvFilterDesc;

  @NonNull
  public final TextView tvFilterName;

  @Bindable
  protected Filter mFilterData;

  protected LayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditCheckinStage, LinearLayout linearEditFilter, LinearLayout linearFilterMain,
      TextView tvFilterDesc, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditCheckinStage = ivEditCheckinStage;
    this.linearEditFilter = linearEditFilter;
    this.linearFilterMain = linearFilterMain;
    this.tvFilterDesc = tvFilterDesc;
    this.tvFilterName = tvFilterName;
  }

  public abstract void setFilterData(@Nullable Filter filterData);

  @Nullable
  public Filter getFilterData() {
    return mFilterData;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, R.layout.layout_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, R.layout.layout_filter, null, false, component);
  }

  public static LayoutFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterBinding)bind(component, view, R.layout.layout_filter);
  }
}
