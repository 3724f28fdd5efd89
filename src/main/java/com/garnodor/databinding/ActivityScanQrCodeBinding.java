package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Holds the included scan toolbar and the barcode scanner view of activity_scan_qr_code.
 */
public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarScanQrBinding toolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScanQrBinding toolbar, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_qr_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
