package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One condition of a custom filter: what to test, checked in or not, and the stage. layoutCondtion
 * shows the joining word (& or OR) between two conditions.
 */
public abstract class LayoutFilterSingleRowAndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout layoutCondtion;

  @NonNull
  public final LinearLayout linearCheckinStage;

  @NonNull
  public final Spinner spinnerCheckinStage;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerTypeCheckUncheck;

  @NonNull
  public final TextView tvCondition;

  protected LayoutFilterSingleRowAndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemove, RelativeLayout layoutCondtion,
      LinearLayout linearCheckinStage, Spinner spinnerCheckinStage, Spinner spinnerType,
      Spinner spinnerTypeCheckUncheck, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.layoutCondtion = layoutCondtion;
    this.linearCheckinStage = linearCheckinStage;
    this.spinnerCheckinStage = spinnerCheckinStage;
    this.spinnerType = spinnerType;
    this.spinnerTypeCheckUncheck = spinnerTypeCheckUncheck;
    this.tvCondition = tvCondition;
  }

  @NonNull
  public static LayoutFilterSingleRowAndBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutFilterSingleRowAndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSingleRowAndBinding>inflateInternal(inflater, R.layout.layout_filter_single_row_and, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterSingleRowAndBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutFilterSingleRowAndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSingleRowAndBinding>inflateInternal(inflater, R.layout.layout_filter_single_row_and, null, false, component);
  }

  public static LayoutFilterSingleRowAndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFilterSingleRowAndBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFilterSingleRowAndBinding)bind(component, view, R.layout.layout_filter_single_row_and);
  }
}
