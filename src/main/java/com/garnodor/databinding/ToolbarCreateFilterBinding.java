package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * The app bar of the create and edit filter screens, with the SAVE action.
 */
public abstract class ToolbarCreateFilterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarCreateFilter;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSaveFilter;

  protected ToolbarCreateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarCreateFilter, TextView toolbarTitle, TextView tvSaveFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarCreateFilter = toolbarCreateFilter;
    this.toolbarTitle = toolbarTitle;
    this.tvSaveFilter = tvSaveFilter;
  }

  @NonNull
  public static ToolbarCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ToolbarCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCreateFilterBinding>inflateInternal(inflater, R.layout.toolbar_create_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCreateFilterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ToolbarCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCreateFilterBinding>inflateInternal(inflater, R.layout.toolbar_create_filter, null, false, component);
  }

  public static ToolbarCreateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarCreateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCreateFilterBinding)bind(component, view, R.layout.toolbar_create_filter);
  }
}
