package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnodor.R;

/**
 * Holds the toolbar, event list, empty, no-internet and loading views and the sync row of
 * fragment_event_list.
 */
public abstract class FragmentEventListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageRefresh;

  @NonNull
  public final ImageView ivSideBar;

  @NonNull
  public final LinearLayout linearNoEvent;

  @NonNull
  public final LinearLayout linearNoInternet;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerViewEventList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEventList;

  @NonNull
  public final TableRow tableEventSync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageRefresh, ImageView ivSideBar, LinearLayout linearNoEvent,
      LinearLayout linearNoInternet, LinearLayout llPb, ProgressBar progressBar2,
      RecyclerView recyclerViewEventList, SwipeRefreshLayout swipeRefreshEventList,
      TableRow tableEventSync, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageRefresh = ivImageRefresh;
    this.ivSideBar = ivSideBar;
    this.linearNoEvent = linearNoEvent;
    this.linearNoInternet = linearNoInternet;
    this.llPb = llPb;
    this.progressBar2 = progressBar2;
    this.recyclerViewEventList = recyclerViewEventList;
    this.swipeRefreshEventList = swipeRefreshEventList;
    this.tableEventSync = tableEventSync;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
  }

  public static FragmentEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventListBinding)bind(component, view, R.layout.fragment_event_list);
  }
}
