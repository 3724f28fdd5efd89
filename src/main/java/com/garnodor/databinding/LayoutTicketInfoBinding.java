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
 * One ticket of an attendee: its name, sequence number, ticket number and order number.
 */
public abstract class LayoutTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketOrderNumber;

  @NonNull
  public final TextView tvTicketSequenceNumber;

  protected LayoutTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTicketName, TextView tvTicketNumber, TextView tvTicketOrderNumber,
      TextView tvTicketSequenceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketName = tvTicketName;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketOrderNumber = tvTicketOrderNumber;
    this.tvTicketSequenceNumber = tvTicketSequenceNumber;
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketInfoBinding>inflateInternal(inflater, R.layout.layout_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketInfoBinding>inflateInternal(inflater, R.layout.layout_ticket_info, null, false, component);
  }

  public static LayoutTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTicketInfoBinding)bind(component, view, R.layout.layout_ticket_info);
  }
}
