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
 * Holds the name field and the save action of the add-filter-name sheet.
 */
public abstract class LayoutAddFilterNameBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtStageName;

  @NonNull
  public final TextView tvSaveFilterName;

  protected LayoutAddFilterNameBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtStageName, TextView tvSaveFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtStageName = edtStageName;
    this.tvSaveFilterName = tvSaveFilterName;
  }

  @NonNull
  public static LayoutAddFilterNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_filter_name_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddFilterNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFilterNameBottomSheetBinding>inflateInternal(inflater, R.layout.layout_add_filter_name_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddFilterNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_filter_name_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddFilterNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFilterNameBottomSheetBinding>inflateInternal(inflater, R.layout.layout_add_filter_name_bottom_sheet, null, false, component);
  }

  public static LayoutAddFilterNameBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddFilterNameBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddFilterNameBottomSheetBinding)bind(component, view, R.layout.layout_add_filter_name_bottom_sheet);
  }
}
