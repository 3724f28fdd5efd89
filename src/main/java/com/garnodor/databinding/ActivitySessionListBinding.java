package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * Holds the toolbar, search bar, session list and its empty and loading views.
 */
public abstract class ActivitySessionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearNoAttendee;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final ImageView noAttendeeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAttendeeList;

  @NonNull
  public final RelativeLayout relAttendeeMain;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final SwipeRefreshLayout swipeAttendeeList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivitySessionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch, LinearLayout linearNoAttendee, LinearLayout llPb,
      ImageView noAttendeeImage, ProgressBar progressBar, RecyclerView recyclerViewAttendeeList,
      RelativeLayout relAttendeeMain, RelativeLayout relSearch,
      SwipeRefreshLayout swipeAttendeeList, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.linearNoAttendee = linearNoAttendee;
    this.llPb = llPb;
    this.noAttendeeImage = noAttendeeImage;
    this.progressBar = progressBar;
    this.recyclerViewAttendeeList = recyclerViewAttendeeList;
    this.relAttendeeMain = relAttendeeMain;
    this.relSearch = relSearch;
    this.swipeAttendeeList = swipeAttendeeList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_session_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionListBinding>inflateInternal(inflater, R.layout.activity_session_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_session_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySessionListBinding>inflateInternal(inflater, R.layout.activity_session_list, null, false, component);
  }

  public static ActivitySessionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySessionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySessionListBinding)bind(component, view, R.layout.activity_session_list);
  }
}
