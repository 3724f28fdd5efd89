/*
 * Declares the typed view references for the layout R.layout.activity_checkins, which has three
 * lists and two swipe containers, along with static inflate and bind entry points. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, either with DataBindingUtil's
 * default component or with one given by the caller. The bind overloads do the same for a view
 * that already exists. The result of each is cast to this type. A subclass supplies every view
 * through the protected constructor, after which the fields never change.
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
import com.l4digital.fastscroll.FastScrollRecyclerView;

/**
 * Abstract: only a subclass that knows the slot of each view can construct it.
 */
public abstract class ActivityCheckinsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final FloatingActionButton fabCheckIn;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSync;

  @NonNull
  public final ImageView ivImageRefresh;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * A LinearLayout, while the similar linBottom and llPb fields are LinearLayouts and
   * linearAttendeeAZ below is a RelativeLayout. The declared type limits which layout methods
   * callers can use without a cast.
   */
  @NonNull
  public final LinearLayout linSync;

  /**
   * Despite its prefix, this is typed as a RelativeLayout, so code that expects a LinearLayout
   * must not cast it.
   */
  @NonNull
  public final RelativeLayout linearAttendeeAZ;

  @NonNull
  public final LinearLayout linearNoAttendee;

  @NonNull
  public final LinearLayout llPb;

  /**
   * Typed as a plain View, so image methods need a cast to a concrete class before use.
   */
  @NonNull
  public final View noAttendeeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAttendeeList;

  /**
   * Comes from the com.l4digital.fastscroll library rather than androidx, so its fast-scroll API
   * is available directly on this field.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerViewAttendeeListAZ;

  /**
   * A third list, held apart from recyclerViewAttendeeList and recyclerViewAttendeeListAZ. Each
   * needs its own adapter if used.
   */
  @NonNull
  public final RecyclerView recyclerViewAttendeeListSearch;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relSearch1;

  @NonNull
  public final SwipeRefreshLayout swipeAttendeeList;

  /**
   * A second SwipeRefreshLayout, separate from swipeAttendeeList, so each one has its own refresh
   * state and listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeAttendeeListSort;

  @NonNull
  public final TableRow tableAttendeeSync;

  @NonNull
  public final Toolbar toolbarCreatePost;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvNewDataAttendee;

  /**
   * The subclass passes 26 views in exactly this order after the local field count. Swapping two
   * parameters of the same type, such as relSearch and relSearch1, would silently exchange the
   * views rather than fail.
   */
  protected ActivityCheckinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView edtSearch, FloatingActionButton fabCheckIn, ImageView imgSearch,
      ImageView imgSync, ImageView ivImageRefresh, LinearLayout linBottom, LinearLayout linSync,
      RelativeLayout linearAttendeeAZ, LinearLayout linearNoAttendee, LinearLayout llPb,
      View noAttendeeImage, ProgressBar progressBar, RecyclerView recyclerViewAttendeeList,
      FastScrollRecyclerView recyclerViewAttendeeListAZ,
      RecyclerView recyclerViewAttendeeListSearch, RelativeLayout relSearch,
      RelativeLayout relSearch1, SwipeRefreshLayout swipeAttendeeList,
      SwipeRefreshLayout swipeAttendeeListSort, TableRow tableAttendeeSync,
      Toolbar toolbarCreatePost, TextView toolbarSubTitle, TextView toolbarTitle,
      TextView tvClearFilter, TextView tvNewDataAttendee) {
    // The subclass passes 0 for the local field count, so no observed fields are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.edtSearch = edtSearch;
    this.fabCheckIn = fabCheckIn;
    this.imgSearch = imgSearch;
    this.imgSync = imgSync;
    this.ivImageRefresh = ivImageRefresh;
    this.linBottom = linBottom;
    this.linSync = linSync;
    this.linearAttendeeAZ = linearAttendeeAZ;
    this.linearNoAttendee = linearNoAttendee;
    this.llPb = llPb;
    this.noAttendeeImage = noAttendeeImage;
    this.progressBar = progressBar;
    this.recyclerViewAttendeeList = recyclerViewAttendeeList;
    this.recyclerViewAttendeeListAZ = recyclerViewAttendeeListAZ;
    this.recyclerViewAttendeeListSearch = recyclerViewAttendeeListSearch;
    this.relSearch = relSearch;
    this.relSearch1 = relSearch1;
    this.swipeAttendeeList = swipeAttendeeList;
    this.swipeAttendeeListSort = swipeAttendeeListSort;
    this.tableAttendeeSync = tableAttendeeSync;
    this.toolbarCreatePost = toolbarCreatePost;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvClearFilter = tvClearFilter;
    this.tvNewDataAttendee = tvNewDataAttendee;
  }

  @NonNull
  public static ActivityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the Object overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return (ActivityCheckinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the tree comes back detached and without a parent's layout
    // params on its root.
    return (ActivityCheckinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkins, null, false, component);
  }

  public static ActivityCheckinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCheckinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the parent can match the view to this layout before the result is
    // cast.
    return (ActivityCheckinsBinding)bind(component, view, R.layout.activity_checkins);
  }
}
