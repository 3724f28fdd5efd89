package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.models.NavDrawerItem;

/**
 * One entry of the navigation drawer. navDrawerItem is the entry shown; its title fills title, and
 * the adapter sets the icon and the colours.
 */
public abstract class NavDrawerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected NavDrawerItem mNavDrawerItem;

  protected NavDrawerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.title = title;
  }

  public abstract void setNavDrawerItem(@Nullable NavDrawerItem navDrawerItem);

  @Nullable
  public NavDrawerItem getNavDrawerItem() {
    return mNavDrawerItem;
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerRowBinding>inflateInternal(inflater, R.layout.nav_drawer_row, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavDrawerRowBinding>inflateInternal(inflater, R.layout.nav_drawer_row, null, false, component);
  }

  public static NavDrawerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NavDrawerRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDrawerRowBinding)bind(component, view, R.layout.nav_drawer_row);
  }
}
