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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * The event profile screen: banner, name and dates, the check-in progress, and one row per action
 * (stages, fast check-in, attendee search, new registration, sessions, kiosk mode, analytics).
 * relPBar covers the screen while the event data loads.
 */
public abstract class LayoutEventProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addRegistration;

  @NonNull
  public final ProgressBar checkInProgressBar;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivFastCheckIn;

  @NonNull
  public final ImageView ivStages;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout relPBar;

  @NonNull
  public final TableRow tableAnalytics;

  @NonNull
  public final TableRow tableNewCheckins;

  @NonNull
  public final TableRow tableNewRegistration;

  @NonNull
  public final TableRow tableRowFastCheckIn;

  @NonNull
  public final TableRow tableRowKioskMode;

  @NonNull
  public final TableRow tableRowStages;

  @NonNull
  public final TableRow tableSessionCheckin;

  @NonNull
  public final TextView tvAnalytics;

  @NonNull
  public final TextView tvAttendeeSearch;

  @NonNull
  public final TextView tvCheckedInCount;

  @NonNull
  public final TextView tvCheckedOutCount;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFastCheckIn;

  @NonNull
  public final TextView tvNewRegistration;

  @NonNull
  public final TextView tvStagesHead;

  @NonNull
  public final TextView txtCheckInProgressPercent;

  @NonNull
  public final TextView txtStages;

  protected LayoutEventProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRegistration, ProgressBar checkInProgressBar, ImageView imgEvent,
      ImageView ivBackArrow, ImageView ivFastCheckIn, ImageView ivStages, ProgressBar pBar,
      RelativeLayout relPBar, TableRow tableAnalytics, TableRow tableNewCheckins,
      TableRow tableNewRegistration, TableRow tableRowFastCheckIn, TableRow tableRowKioskMode,
      TableRow tableRowStages, TableRow tableSessionCheckin, TextView tvAnalytics,
      TextView tvAttendeeSearch, TextView tvCheckedInCount, TextView tvCheckedOutCount,
      TextView tvEventDate, TextView tvEventName, TextView tvFastCheckIn,
      TextView tvNewRegistration, TextView tvStagesHead, TextView txtCheckInProgressPercent,
      TextView txtStages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRegistration = addRegistration;
    this.checkInProgressBar = checkInProgressBar;
    this.imgEvent = imgEvent;
    this.ivBackArrow = ivBackArrow;
    this.ivFastCheckIn = ivFastCheckIn;
    this.ivStages = ivStages;
    this.pBar = pBar;
    this.relPBar = relPBar;
    this.tableAnalytics = tableAnalytics;
    this.tableNewCheckins = tableNewCheckins;
    this.tableNewRegistration = tableNewRegistration;
    this.tableRowFastCheckIn = tableRowFastCheckIn;
    this.tableRowKioskMode = tableRowKioskMode;
    this.tableRowStages = tableRowStages;
    this.tableSessionCheckin = tableSessionCheckin;
    this.tvAnalytics = tvAnalytics;
    this.tvAttendeeSearch = tvAttendeeSearch;
    this.tvCheckedInCount = tvCheckedInCount;
    this.tvCheckedOutCount = tvCheckedOutCount;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvFastCheckIn = tvFastCheckIn;
    this.tvNewRegistration = tvNewRegistration;
    this.tvStagesHead = tvStagesHead;
    this.txtCheckInProgressPercent = txtCheckInProgressPercent;
    this.txtStages = txtStages;
  }

  @NonNull
  public static LayoutEventProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static LayoutEventProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventProfileBinding>inflateInternal(inflater, R.layout.layout_event_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventProfileBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutEventProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventProfileBinding>inflateInternal(inflater, R.layout.layout_event_profile, null, false, component);
  }

  public static LayoutEventProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEventProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventProfileBinding)bind(component, view, R.layout.layout_event_profile);
  }
}
