package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

/**
 * Holds the list of the navigation drawer.
 */
public abstract class FragmentNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawerList;

  protected FragmentNavigationDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView drawerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerList = drawerList;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationDrawerBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationDrawerBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer, null, false, component);
  }

  public static FragmentNavigationDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNavigationDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNavigationDrawerBinding)bind(component, view, R.layout.fragment_navigation_drawer);
  }
}
