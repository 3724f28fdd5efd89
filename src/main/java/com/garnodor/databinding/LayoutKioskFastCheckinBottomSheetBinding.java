package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

/**
 * The sheet that starts kiosk mode: the check-in stage to use and whether attendees may register
 * there.
 */
public abstract class LayoutKioskFastCheckinBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllowRegistration;

  @NonNull
  public final RecyclerView recyclerCheckinList;

  @NonNull
  public final RelativeLayout relAddAttendee;

  protected LayoutKioskFastCheckinBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllowRegistration, RecyclerView recyclerCheckinList,
      RelativeLayout relAddAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllowRegistration = cbAllowRegistration;
    this.recyclerCheckinList = recyclerCheckinList;
    this.relAddAttendee = relAddAttendee;
  }

  @NonNull
  public static LayoutKioskFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutKioskFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskFastCheckinBottomSheetBinding>inflateInternal(inflater, R.layout.layout_kiosk_fast_checkin_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutKioskFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskFastCheckinBottomSheetBinding>inflateInternal(inflater, R.layout.layout_kiosk_fast_checkin_bottom_sheet, null, false, component);
  }

  public static LayoutKioskFastCheckinBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutKioskFastCheckinBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskFastCheckinBottomSheetBinding)bind(component, view, R.layout.layout_kiosk_fast_checkin_bottom_sheet);
  }
}
