/*
 * Holds typed references to the views of the activity_attendee_filter layout, so activity code can
 * reach each view without findViewById. The inflate overloads build a new view tree from
 * R.layout.activity_attendee_filter through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree that already exists, such as one set with setContentView. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and then delegate to a form that
 * takes a component. The class is abstract: ActivityAttendeeFilterBindingImpl in this package is
 * the concrete subclass that locates the views and passes them to the constructor here.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garnodor.R;

/**
 * The public final fields are filled once, in the constructor, and never reassigned, so a binding
 * instance stays tied to one inflated view tree for its whole life.
 */
public abstract class ActivityAttendeeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CardView cardRecentFilter;

  @NonNull
  public final CardView cardSortFilter;

  /**
   * The ImageView fields that follow keep the order of the constructor parameters, and that order
   * must match the subclass's super call argument for argument.
   */
  @NonNull
  public final ImageView imgAttendanceStatus;

  @NonNull
  public final ImageView imgCheckedIn;

  @NonNull
  public final ImageView imgCustomFilter;

  @NonNull
  public final ImageView imgNotCheckedIn;

  @NonNull
  public final ImageView imgRegistrationType;

  @NonNull
  public final ImageView ivRecentFilter;

  @NonNull
  public final ImageView ivSortFilter;

  /**
   * The LinearLayout fields below are typed as plain LinearLayout, so only LinearLayout and View
   * methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout linAttendanceStatus;

  @NonNull
  public final LinearLayout linCheckedIn;

  @NonNull
  public final LinearLayout linCustomFilter;

  @NonNull
  public final LinearLayout linMenus;

  @NonNull
  public final LinearLayout linNotCheckedIn;

  @NonNull
  public final LinearLayout linRegistrationType;

  @NonNull
  public final LinearLayout linearFilterByMain;

  @NonNull
  public final LinearLayout linearRecentFilter;

  @NonNull
  public final LinearLayout linearSortByMain;

  @NonNull
  public final LinearLayout linearSortFilter;

  @NonNull
  public final LinearLayout linearStatusMain;

  /**
   * Typed as the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the layout's toolbar
   * element must be that class or the subclass's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddFilter;

  @NonNull
  public final TextView tvRecentFilter;

  @NonNull
  public final TextView tvSortByHead;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final TextView tvStatusHead;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The
   * parameters follow the same order as the fields, so adding a view means changing this
   * signature, the assignments below and the subclass's super call together.
   */
  protected ActivityAttendeeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnApply, CardView cardRecentFilter, CardView cardSortFilter,
      ImageView imgAttendanceStatus, ImageView imgCheckedIn, ImageView imgCustomFilter,
      ImageView imgNotCheckedIn, ImageView imgRegistrationType, ImageView ivRecentFilter,
      ImageView ivSortFilter, LinearLayout linAttendanceStatus, LinearLayout linCheckedIn,
      LinearLayout linCustomFilter, LinearLayout linMenus, LinearLayout linNotCheckedIn,
      LinearLayout linRegistrationType, LinearLayout linearFilterByMain,
      LinearLayout linearRecentFilter, LinearLayout linearSortByMain, LinearLayout linearSortFilter,
      LinearLayout linearStatusMain, Toolbar toolbar, TextView toolbarTitle, TextView tvAddFilter,
      TextView tvRecentFilter, TextView tvSortByHead, TextView tvSortFilter, TextView tvStatusHead) {
    // Java requires the super call to come first, so the base class is set up with the root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnApply = btnApply;
    this.cardRecentFilter = cardRecentFilter;
    this.cardSortFilter = cardSortFilter;
    this.imgAttendanceStatus = imgAttendanceStatus;
    this.imgCheckedIn = imgCheckedIn;
    this.imgCustomFilter = imgCustomFilter;
    this.imgNotCheckedIn = imgNotCheckedIn;
    this.imgRegistrationType = imgRegistrationType;
    this.ivRecentFilter = ivRecentFilter;
    this.ivSortFilter = ivSortFilter;
    this.linAttendanceStatus = linAttendanceStatus;
    this.linCheckedIn = linCheckedIn;
    this.linCustomFilter = linCustomFilter;
    this.linMenus = linMenus;
    this.linNotCheckedIn = linNotCheckedIn;
    this.linRegistrationType = linRegistrationType;
    this.linearFilterByMain = linearFilterByMain;
    this.linearRecentFilter = linearRecentFilter;
    this.linearSortByMain = linearSortByMain;
    this.linearSortFilter = linearSortFilter;
    this.linearStatusMain = linearStatusMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddFilter = tvAddFilter;
    this.tvRecentFilter = tvRecentFilter;
    this.tvSortByHead = tvSortByHead;
    this.tvSortFilter = tvSortFilter;
    this.tvStatusHead = tvStatusHead;
  }

  /**
   * With attachToRoot false, root only supplies the layout parameters for the inflated root and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityAttendeeFilterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAttendeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal types the return value, so no cast is needed
    // here.
    return ViewDataBinding.<ActivityAttendeeFilterBinding>inflateInternal(inflater, R.layout.activity_attendee_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static ActivityAttendeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAttendeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendeeFilterBinding>inflateInternal(inflater, R.layout.activity_attendee_filter, null, false, component);
  }

  /**
   * Use this when the view tree already exists. The view must be the root of
   * activity_attendee_filter for the lookup to produce this binding.
   */
  public static ActivityAttendeeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAttendeeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper resolves a binding from the layout id. The cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityAttendeeFilterBinding)bind(component, view, R.layout.activity_attendee_filter);
  }
}
