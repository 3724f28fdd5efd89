package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Binding for activity_kiosk_helper_dialog: the note shown before the kiosk screen is pinned, with
 * a learn-how link and a start button.
 */
public abstract class ActivityKioskHelperDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLearnHow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOkay;

  protected ActivityKioskHelperDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLearnHow, TextView tvMessage, TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLearnHow = tvLearnHow;
    this.tvMessage = tvMessage;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static ActivityKioskHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kiosk_helper_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKioskHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKioskHelperDialogBinding>inflateInternal(inflater, R.layout.activity_kiosk_helper_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKioskHelperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kiosk_helper_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKioskHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKioskHelperDialogBinding>inflateInternal(inflater, R.layout.activity_kiosk_helper_dialog, null, false, component);
  }

  public static ActivityKioskHelperDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityKioskHelperDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKioskHelperDialogBinding)bind(component, view, R.layout.activity_kiosk_helper_dialog);
  }
}
