/*
 * Gives typed, final references to the views of the layout_attendee_info layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate methods build a new
 * view tree from that layout, and the bind methods attach to a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated overload that takes an Object component. Every path ends in ViewDataBinding,
 * which returns the concrete subclass with all fields filled in.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garnodor.R;
import com.garnodor.custom_control.scrolling.ObservableScrollView;

/**
 * Instances come only from the static factories below, which build a concrete subclass. The fields
 * are final and are set once, by the constructor.
 */
public abstract class LayoutAttendeeInfoBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameTool;

  @NonNull
  public final FrameLayout frmProfile;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout linAttendee;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RecyclerView rvCheckinList;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCheckedStageInHeading;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTicketHeading;

  /**
   * Takes one view per field, in the fields' alphabetical order. A subclass passes views by
   * position, so it must keep this order. Parameters of the same type, such as the three
   * FrameLayouts or the two RecyclerViews, could be swapped without any compile error.
   */
  protected LayoutAttendeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, FloatingActionButton fab, FrameLayout frameTool, FrameLayout frmProfile,
      ImageView imgProfile, ImageView ivBackButton, ImageView ivBackground, LinearLayout linAttendee,
      LinearLayout llPb, FrameLayout mainContent, NestedScrollView nestedScroll,
      ProgressBar progressBar, RelativeLayout relLayout, RecyclerView rvCheckinList,
      RecyclerView rvTicketList, ObservableScrollView scroll, Toolbar toolbar, View toolbarBg,
      TextView toolbarTitle, TextView txtCheckedStageInHeading, TextView txtCompany,
      TextView txtName, TextView txtTicketHeading) {
    // ViewDataBinding uses _localFieldCount to size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.fab = fab;
    this.frameTool = frameTool;
    this.frmProfile = frmProfile;
    this.imgProfile = imgProfile;
    this.ivBackButton = ivBackButton;
    this.ivBackground = ivBackground;
    this.linAttendee = linAttendee;
    this.llPb = llPb;
    this.mainContent = mainContent;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.relLayout = relLayout;
    this.rvCheckinList = rvCheckinList;
    this.rvTicketList = rvTicketList;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarTitle = toolbarTitle;
    this.txtCheckedStageInHeading = txtCheckedStageInHeading;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtTicketHeading = txtTicketHeading;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters, as with LayoutInflater. root may be null.
   */
  @NonNull
  public static LayoutAttendeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. The explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<LayoutAttendeeInfoBinding>inflateInternal(inflater, R.layout.layout_attendee_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutAttendeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is never attached here; the caller must add getRoot()
    // to a parent.
    return ViewDataBinding.<LayoutAttendeeInfoBinding>inflateInternal(inflater, R.layout.layout_attendee_info, null, false, component);
  }

  /**
   * Binds to a tree that was already inflated from layout_attendee_info by other means, instead of
   * inflating a new one.
   */
  public static LayoutAttendeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAttendeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_attendee_info, because the binding class
    // is chosen from the layout id passed here.
    return (LayoutAttendeeInfoBinding)bind(component, view, R.layout.layout_attendee_info);
  }
}
