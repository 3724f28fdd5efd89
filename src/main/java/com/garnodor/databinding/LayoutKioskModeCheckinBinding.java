package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Binding for layout_kiosk_mode_checkin: the kiosk screen with the event, the stage and the scan
 * and register buttons.
 */
public abstract class LayoutKioskModeCheckinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgEventLogo;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvStageName;

  protected LayoutKioskModeCheckinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, Button btnScanQr, ImageView imgEvent,
      ImageView imgEventLogo, TextView tvEventDate, TextView tvEventName, TextView tvStageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnScanQr = btnScanQr;
    this.imgEvent = imgEvent;
    this.imgEventLogo = imgEventLogo;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvStageName = tvStageName;
  }

  @NonNull
  public static LayoutKioskModeCheckinBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutKioskModeCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskModeCheckinBinding>inflateInternal(inflater, R.layout.layout_kiosk_mode_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKioskModeCheckinBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutKioskModeCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKioskModeCheckinBinding>inflateInternal(inflater, R.layout.layout_kiosk_mode_checkin, null, false, component);
  }

  public static LayoutKioskModeCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutKioskModeCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKioskModeCheckinBinding)bind(component, view, R.layout.layout_kiosk_mode_checkin);
  }
}
