package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

/**
 * The sheet that asks which check-in stage fast check-in should use. recyclerCheckinList lists the
 * stages.
 */
public abstract class LayoutFastCheckinBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCheckinList;

  protected LayoutFastCheckinBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerCheckinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCheckinList = recyclerCheckinList;
  }

  @NonNull
  public static LayoutFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFastCheckinBottomSheetBinding>inflateInternal(inflater, R.layout.layout_fast_checkin_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutFastCheckinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFastCheckinBottomSheetBinding>inflateInternal(inflater, R.layout.layout_fast_checkin_bottom_sheet, null, false, component);
  }

  public static LayoutFastCheckinBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFastCheckinBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFastCheckinBottomSheetBinding)bind(component, view, R.layout.layout_fast_checkin_bottom_sheet);
  }
}
