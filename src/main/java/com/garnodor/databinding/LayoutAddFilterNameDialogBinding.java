package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Holds the name field and the cancel and done actions of the filter name dialog.
 */
public abstract class LayoutAddFilterNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFilterName;

  @NonNull
  public final TextView tvFilterCancel;

  @NonNull
  public final TextView tvFilterDone;

  protected LayoutAddFilterNameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFilterName, TextView tvFilterCancel, TextView tvFilterDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilterName = etFilterName;
    this.tvFilterCancel = tvFilterCancel;
    this.tvFilterDone = tvFilterDone;
  }

  @NonNull
  public static LayoutAddFilterNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_filter_name_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddFilterNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFilterNameDialogBinding>inflateInternal(inflater, R.layout.layout_add_filter_name_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddFilterNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_filter_name_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddFilterNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFilterNameDialogBinding>inflateInternal(inflater, R.layout.layout_add_filter_name_dialog, null, false, component);
  }

  public static LayoutAddFilterNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddFilterNameDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddFilterNameDialogBinding)bind(component, view, R.layout.layout_add_filter_name_dialog);
  }
}
