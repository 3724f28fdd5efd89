package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Footer row binding holding only the paging progress bar.
 */
public abstract class LayoutBottomLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LayoutBottomLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutBottomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomLoaderBinding>inflateInternal(inflater, R.layout.layout_bottom_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomLoaderBinding>inflateInternal(inflater, R.layout.layout_bottom_loader, null, false, component);
  }

  public static LayoutBottomLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomLoaderBinding)bind(component, view, R.layout.layout_bottom_loader);
  }
}
