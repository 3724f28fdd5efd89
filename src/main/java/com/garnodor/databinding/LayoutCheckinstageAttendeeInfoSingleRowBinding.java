package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.newmodels.CheckInStageList;

/**
 * One check-in stage row on the attendee profile. checkinData is the stage shown in the row; its
 * name fills tvCheckinStageEventName, and the adapter sets the status button and the time line
 * itself.
 */
public abstract class LayoutCheckinstageAttendeeInfoSingleRowBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout llAddCheckinStage;

  @NonNull
  public final TextView tvCheckInStageStatus;

  @NonNull
  public final TextView tvCheckinStageDesc;

  @NonNull
  public final TextView tvCheckinStageEventName;

  @Bindable
  protected CheckInStageList mCheckinData;

  protected LayoutCheckinstageAttendeeInfoSingleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout llAddCheckinStage,
      TextView tvCheckInStageStatus, TextView tvCheckinStageDesc,
      TextView tvCheckinStageEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.llAddCheckinStage = llAddCheckinStage;
    this.tvCheckInStageStatus = tvCheckInStageStatus;
    this.tvCheckinStageDesc = tvCheckinStageDesc;
    this.tvCheckinStageEventName = tvCheckinStageEventName;
  }

  public abstract void setCheckinData(@Nullable CheckInStageList checkinData);

  @Nullable
  public CheckInStageList getCheckinData() {
    return mCheckinData;
  }

  @NonNull
  public static LayoutCheckinstageAttendeeInfoSingleRowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutCheckinstageAttendeeInfoSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinstageAttendeeInfoSingleRowBinding>inflateInternal(inflater, R.layout.layout_checkinstage_attendee_info_single_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckinstageAttendeeInfoSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutCheckinstageAttendeeInfoSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinstageAttendeeInfoSingleRowBinding>inflateInternal(inflater, R.layout.layout_checkinstage_attendee_info_single_row, null, false, component);
  }

  public static LayoutCheckinstageAttendeeInfoSingleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCheckinstageAttendeeInfoSingleRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckinstageAttendeeInfoSingleRowBinding)bind(component, view, R.layout.layout_checkinstage_attendee_info_single_row);
  }
}
