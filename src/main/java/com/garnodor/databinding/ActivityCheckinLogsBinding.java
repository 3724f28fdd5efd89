/*
 * Declares the typed view references for the layout R.layout.activity_checkin_logs, along with
 * static ways to obtain a binding for it. Each inflate overload either supplies DataBindingUtil's
 * default component or takes one directly. Each inflate path ends in
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this type. The
 * bind overloads follow the same pattern for a view that already exists. The concrete subclass
 * fills the fields once, through the protected constructor.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garnodor.R;

/**
 * Abstract, so instances come only from a subclass. The fields are final and non-null, set once in
 * the constructor, and hold no state beyond the views themselves.
 */
public abstract class ActivityCheckinLogsBinding extends ViewDataBinding {
  @NonNull
  public final View anchorDropdown;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final SwipeRefreshLayout swipeFilter;

  @NonNull
  public final Toolbar toolbarFilter;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order is a contract with the subclass, which passes views in exactly this
   * sequence. Reordering parameters here requires reordering the casts there as well.
   */
  protected ActivityCheckinLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorDropdown, AppBarLayout appBar, ProgressBar pBar, RecyclerView rvLogList,
      SwipeRefreshLayout swipeFilter, Toolbar toolbarFilter, TextView toolbarSubTitle,
      TextView toolbarTitle) {
    // The local field count from the subclass sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorDropdown = anchorDropdown;
    this.appBar = appBar;
    this.pBar = pBar;
    this.rvLogList = rvLogList;
    this.swipeFilter = swipeFilter;
    this.toolbarFilter = toolbarFilter;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCheckinLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then defers to the overload that takes it as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckinLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed on to the inflater unchanged. With attachToRoot true,
    // the new tree is added to root.
    return (ActivityCheckinLogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkin_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckinLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckinLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a tree that has no parent's layout params applied to
    // its root.
    return (ActivityCheckinLogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkin_logs, null, false, component);
  }

  public static ActivityCheckinLogsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCheckinLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the parent check the view against this layout before the result is cast.
    return (ActivityCheckinLogsBinding)bind(component, view, R.layout.activity_checkin_logs);
  }
}
