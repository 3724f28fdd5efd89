package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * The app bar of the QR scanner screens: title, subtitle (the stage) and the button that opens the
 * attendee list.
 */
public abstract class ToolbarScanQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttendees;

  @NonNull
  public final Toolbar toolbarScanQr;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttendees, Toolbar toolbarScanQr, TextView toolbarSubTitle,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttendees = imgAttendees;
    this.toolbarScanQr = toolbarScanQr;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarScanQrBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ToolbarScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarScanQrBinding>inflateInternal(inflater, R.layout.toolbar_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarScanQrBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ToolbarScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarScanQrBinding>inflateInternal(inflater, R.layout.toolbar_scan_qr, null, false, component);
  }

  public static ToolbarScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarScanQrBinding)bind(component, view, R.layout.toolbar_scan_qr);
  }
}
