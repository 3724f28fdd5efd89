/*
 * Typed, final references to the views of layout_attendee_info_new, obtained through the same
 * inflate and bind factories as the other layouts in this package. The views include an
 * AppBarLayout with a Toolbar, a NestedScrollView as mainContent, a MaterialEditText for a remark,
 * a RecyclerView with a TableRow header, a Button and many label and value TextViews.
 * Component-less overloads pass DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that give the layout id to ViewDataBinding, which creates the concrete subclass and
 * fills every field.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garnodor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Cannot be created directly; callers get an instance from inflate or bind, and each field is set
 * once by the constructor.
 */
public abstract class LayoutAttendeeInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnCheckIn;

  /**
   * MaterialEditText comes from the materialedittext library and extends EditText, so the usual
   * EditText text methods work on this field.
   */
  @NonNull
  public final MaterialEditText edtRemark;

  @NonNull
  public final LinearLayout linearBasicDetail;

  @NonNull
  public final LinearLayout linearDesignation;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearEntryType;

  @NonNull
  public final LinearLayout linearFilterMain;

  @NonNull
  public final LinearLayout linearOrder;

  @NonNull
  public final LinearLayout linearOrganization;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final LinearLayout llAddCheckinStage;

  /**
   * The same name is a FrameLayout in LayoutAttendeeInfoBinding. Both can be handled as
   * FrameLayout, which NestedScrollView extends.
   */
  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RelativeLayout relRemark;

  @NonNull
  public final RecyclerView rvCheckInStages;

  @NonNull
  public final TableRow stagesHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAttendeeDesignation;

  @NonNull
  public final TextView tvAttendeeEmail;

  @NonNull
  public final TextView tvAttendeeEntry;

  @NonNull
  public final TextView tvAttendeeName;

  @NonNull
  public final TextView tvAttendeeOrganization;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvCheckInStageStatus;

  @NonNull
  public final TextView tvCheckinHead;

  @NonNull
  public final TextView tvCheckinStageDesc;

  @NonNull
  public final TextView tvCheckinStageEventName;

  @NonNull
  public final TextView tvDesignationHead;

  @NonNull
  public final TextView tvEmailHead;

  @NonNull
  public final TextView tvEntryTypeHead;

  @NonNull
  public final TextView tvOrderHead;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrganizationHead;

  @NonNull
  public final TextView tvSeeLogs;

  /**
   * Takes 36 views sorted by name, with capital letters before lower case: tvCheckInStageStatus
   * comes before tvCheckinHead. A subclass passes views positionally in this order, and because 17
   * of the parameters are TextViews, a swap would compile but show the wrong view.
   */
  protected LayoutAttendeeInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View bottomDivider, Button btnCheckIn,
      MaterialEditText edtRemark, LinearLayout linearBasicDetail, LinearLayout linearDesignation,
      LinearLayout linearEmail, LinearLayout linearEntryType, LinearLayout linearFilterMain,
      LinearLayout linearOrder, LinearLayout linearOrganization, LinearLayout linearToolbar,
      LinearLayout llAddCheckinStage, NestedScrollView mainContent, RelativeLayout relRemark,
      RecyclerView rvCheckInStages, TableRow stagesHeader, Toolbar toolbar, TextView toolbarTitle,
      TextView tvAttendeeDesignation, TextView tvAttendeeEmail, TextView tvAttendeeEntry,
      TextView tvAttendeeName, TextView tvAttendeeOrganization, TextView tvBasicDetails,
      TextView tvCheckInStageStatus, TextView tvCheckinHead, TextView tvCheckinStageDesc,
      TextView tvCheckinStageEventName, TextView tvDesignationHead, TextView tvEmailHead,
      TextView tvEntryTypeHead, TextView tvOrderHead, TextView tvOrderNum,
      TextView tvOrganizationHead, TextView tvSeeLogs) {
    // _localFieldCount sizes ViewDataBinding's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomDivider = bottomDivider;
    this.btnCheckIn = btnCheckIn;
    this.edtRemark = edtRemark;
    this.linearBasicDetail = linearBasicDetail;
    this.linearDesignation = linearDesignation;
    this.linearEmail = linearEmail;
    this.linearEntryType = linearEntryType;
    this.linearFilterMain = linearFilterMain;
    this.linearOrder = linearOrder;
    this.linearOrganization = linearOrganization;
    this.linearToolbar = linearToolbar;
    this.llAddCheckinStage = llAddCheckinStage;
    this.mainContent = mainContent;
    this.relRemark = relRemark;
    this.rvCheckInStages = rvCheckInStages;
    this.stagesHeader = stagesHeader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAttendeeDesignation = tvAttendeeDesignation;
    this.tvAttendeeEmail = tvAttendeeEmail;
    this.tvAttendeeEntry = tvAttendeeEntry;
    this.tvAttendeeName = tvAttendeeName;
    this.tvAttendeeOrganization = tvAttendeeOrganization;
    this.tvBasicDetails = tvBasicDetails;
    this.tvCheckInStageStatus = tvCheckInStageStatus;
    this.tvCheckinHead = tvCheckinHead;
    this.tvCheckinStageDesc = tvCheckinStageDesc;
    this.tvCheckinStageEventName = tvCheckinStageEventName;
    this.tvDesignationHead = tvDesignationHead;
    this.tvEmailHead = tvEmailHead;
    this.tvEntryTypeHead = tvEntryTypeHead;
    this.tvOrderHead = tvOrderHead;
    this.tvOrderNum = tvOrderNum;
    this.tvOrganizationHead = tvOrganizationHead;
    this.tvSeeLogs = tvSeeLogs;
  }

  /**
   * attachToRoot true adds the tree to root. When it is false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static LayoutAttendeeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_attendee_info_new and returns the binding for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<LayoutAttendeeInfoNewBinding>inflateInternal(inflater, R.layout.layout_attendee_info_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not applied
   * against any container.
   */
  @NonNull
  public static LayoutAttendeeInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new tree unattached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutAttendeeInfoNewBinding>inflateInternal(inflater, R.layout.layout_attendee_info_new, null, false, component);
  }

  /**
   * Wraps a tree already inflated from layout_attendee_info_new instead of creating one.
   */
  public static LayoutAttendeeInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAttendeeInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_attendee_info_new, since the binding
    // class is picked by this layout id.
    return (LayoutAttendeeInfoNewBinding)bind(component, view, R.layout.layout_attendee_info_new);
  }
}
