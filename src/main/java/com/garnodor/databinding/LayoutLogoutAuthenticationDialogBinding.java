/*
 * Gives typed access to three views of R.layout.layout_logout_authentication_dialog, one ImageView
 * and two TextViews, held in final fields that the constructor sets once. Callers get an instance
 * only through the static inflate and bind overloads. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * inherited bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public abstract class LayoutLogoutAuthenticationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseNote;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutContent;

  /**
   * Protected, so only a subclass builds it. The views arrive already resolved. _localFieldCount
   * sizes the base class's table of observed fields, and
   * LayoutLogoutAuthenticationDialogBindingImpl passes 0 for it.
   */
  protected LayoutLogoutAuthenticationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseNote, TextView tvLogout, TextView tvLogoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseNote = ivCloseNote;
    this.tvLogout = tvLogout;
    this.tvLogoutContent = tvLogoutContent;
  }

  @NonNull
  public static LayoutLogoutAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the view is not added to it;
    // with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLogoutAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLogoutAuthenticationDialogBinding>inflateInternal(inflater, R.layout.layout_logout_authentication_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoutAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLogoutAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<LayoutLogoutAuthenticationDialogBinding>inflateInternal(inflater, R.layout.layout_logout_authentication_dialog, null, false, component);
  }

  public static LayoutLogoutAuthenticationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLogoutAuthenticationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for view using this layout id, and the cast narrows
    // the general ViewDataBinding it returns.
    return (LayoutLogoutAuthenticationDialogBinding)bind(component, view, R.layout.layout_logout_authentication_dialog);
  }
}
