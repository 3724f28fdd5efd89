/*
 * Holds typed references to the views of the activity_attendee_list layout, so screen code can
 * reach each view without findViewById. The inflate overloads create a new view tree from
 * R.layout.activity_attendee_list through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then delegate to a form that takes a component. Each
 * field is final and set once by the protected constructor, whose argument order a concrete
 * subclass must follow exactly.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garnodor.R;

/**
 * Abstract: an instance comes only from the inflate or bind methods, which resolve the concrete
 * subclass through the binding machinery.
 */
public abstract class ActivityAttendeeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView edtSearch;

  /**
   * The floating action button comes from the Material Components library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final FloatingActionButton fabCheckIn;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSync;

  @NonNull
  public final ImageView ivImageRefresh;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linMenus;

  @NonNull
  public final LinearLayout linearNoAttendee;

  /**
   * The LinearLayout fields keep constructor order, and that order must match the subclass's super
   * call argument for argument.
   */
  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final ImageView noAttendeeImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RecyclerView shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAttendeeList;

  @NonNull
  public final RelativeLayout relAttendeeMain;

  /**
   * relSearch and relSearch1 are separate RelativeLayout fields with their own constructor slots,
   * so swapping their arguments compiles cleanly but binds the wrong views.
   */
  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relSearch1;

  @NonNull
  public final TextView sessionName;

  /**
   * A SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeAttendeeList;

  /**
   * Typed as TableRow, which only lays out correctly inside a TableLayout parent.
   */
  @NonNull
  public final TableRow tableAttendeeSync;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClearFilter;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Adding or removing
   * a view here means changing the signature, the assignments below and the subclass's super call
   * together.
   */
  protected ActivityAttendeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView edtSearch, FloatingActionButton fabCheckIn, ImageView imgFilter,
      ImageView imgSearch, ImageView imgSync, ImageView ivImageRefresh, LinearLayout linBottom,
      LinearLayout linMenus, LinearLayout linearNoAttendee, LinearLayout llPb,
      ImageView noAttendeeImage, ProgressBar progressBar, RecyclerView recyclerViewAttendeeList,
      RelativeLayout relAttendeeMain, RelativeLayout relSearch, RelativeLayout relSearch1,
      TextView sessionName, SwipeRefreshLayout swipeAttendeeList, TableRow tableAttendeeSync,
      Toolbar toolbar, TextView toolbarTitle, TextView tvClearFilter) {
    // Java requires the super call to come first, so the base class is set up with the root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.edtSearch = edtSearch;
    this.fabCheckIn = fabCheckIn;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.imgSync = imgSync;
    this.ivImageRefresh = ivImageRefresh;
    this.linBottom = linBottom;
    this.linMenus = linMenus;
    this.linearNoAttendee = linearNoAttendee;
    this.llPb = llPb;
    this.noAttendeeImage = noAttendeeImage;
    this.progressBar = progressBar;
    this.recyclerViewAttendeeList = recyclerViewAttendeeList;
    this.relAttendeeMain = relAttendeeMain;
    this.relSearch = relSearch;
    this.relSearch1 = relSearch1;
    this.sessionName = sessionName;
    this.swipeAttendeeList = swipeAttendeeList;
    this.tableAttendeeSync = tableAttendeeSync;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvClearFilter = tvClearFilter;
  }

  /**
   * With attachToRoot false, root only supplies the layout parameters for the inflated root and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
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
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal types the return value, so no cast is needed
    // here.
    return ViewDataBinding.<ActivityAttendeeListBinding>inflateInternal(inflater, R.layout.activity_attendee_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with a null root and attachToRoot
    // false.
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
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself, for example with setContentView.
    return ViewDataBinding.<ActivityAttendeeListBinding>inflateInternal(inflater, R.layout.activity_attendee_list, null, false, component);
  }

  /**
   * Use this when the view tree already exists. The view must be the root of
   * activity_attendee_list for the lookup to produce this binding.
   */
  public static ActivityAttendeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAttendeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper resolves a binding from the layout id, and the cast
    // narrows its result to this type.
    return (ActivityAttendeeListBinding)bind(component, view, R.layout.activity_attendee_list);
  }
}
