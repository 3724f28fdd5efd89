package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One ticket type or form in the lists that open the registration form.
 */
public abstract class LayoutTicketFormItemBinding extends ViewDataBinding {
  @NonNull
  public final TableRow tableTickets;

  @NonNull
  public final TextView tvTickets;

  protected LayoutTicketFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow tableTickets, TextView tvTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableTickets = tableTickets;
    this.tvTickets = tvTickets;
  }

  @NonNull
  public static LayoutTicketFormItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutTicketFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketFormItemBinding>inflateInternal(inflater, R.layout.layout_ticket_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketFormItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutTicketFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketFormItemBinding>inflateInternal(inflater, R.layout.layout_ticket_form_item, null, false, component);
  }

  public static LayoutTicketFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTicketFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTicketFormItemBinding)bind(component, view, R.layout.layout_ticket_form_item);
  }
}
