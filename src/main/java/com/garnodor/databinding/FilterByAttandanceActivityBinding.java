package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

/**
 * Holds the toolbar, the attendance and registration check boxes, the ticket and form lists and the
 * done button of filter_by_attandance_activity.
 */
public abstract class FilterByAttandanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneAdvanceFilter;

  @NonNull
  public final CheckBox cbAppUser;

  @NonNull
  public final CheckBox cbAttended;

  @NonNull
  public final CheckBox cbNotAttended;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final LinearLayout linAttendee;

  @NonNull
  public final LinearLayout linRegistration;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected FilterByAttandanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoneAdvanceFilter, CheckBox cbAppUser, CheckBox cbAttended,
      CheckBox cbNotAttended, RecyclerView formRecyclerView, LinearLayout linAttendee,
      LinearLayout linRegistration, RecyclerView ticketRecyclerView, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneAdvanceFilter = btnDoneAdvanceFilter;
    this.cbAppUser = cbAppUser;
    this.cbAttended = cbAttended;
    this.cbNotAttended = cbNotAttended;
    this.formRecyclerView = formRecyclerView;
    this.linAttendee = linAttendee;
    this.linRegistration = linRegistration;
    this.ticketRecyclerView = ticketRecyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FilterByAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_by_attandance_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterByAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterByAttandanceActivityBinding>inflateInternal(inflater, R.layout.filter_by_attandance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterByAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_by_attandance_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterByAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterByAttandanceActivityBinding>inflateInternal(inflater, R.layout.filter_by_attandance_activity, null, false, component);
  }

  public static FilterByAttandanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterByAttandanceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterByAttandanceActivityBinding)bind(component, view, R.layout.filter_by_attandance_activity);
  }
}
