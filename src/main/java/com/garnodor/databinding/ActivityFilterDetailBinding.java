package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

/**
 * Holds the toolbar, result list, empty-result view, progress bar and done button of
 * activity_filter_detail.
 */
public abstract class ActivityFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneAdvanceFilter;

  @NonNull
  public final LinearLayout linNoSearchResultFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final Toolbar toolbarFilter;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoneAdvanceFilter, LinearLayout linNoSearchResultFound, ProgressBar progressBar,
      RecyclerView rvFilterList, Toolbar toolbarFilter, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneAdvanceFilter = btnDoneAdvanceFilter;
    this.linNoSearchResultFound = linNoSearchResultFound;
    this.progressBar = progressBar;
    this.rvFilterList = rvFilterList;
    this.toolbarFilter = toolbarFilter;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, null, false, component);
  }

  public static ActivityFilterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterDetailBinding)bind(component, view, R.layout.activity_filter_detail);
  }
}
