package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * The sheet that edits the remark kept on an attendee.
 */
public abstract class RemarkBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSaveRemark;

  protected RemarkBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRemark, ProgressBar progressBar, TextView tvSaveRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.progressBar = progressBar;
    this.tvSaveRemark = tvSaveRemark;
  }

  @NonNull
  public static RemarkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RemarkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemarkBottomSheetBinding>inflateInternal(inflater, R.layout.remark_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RemarkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RemarkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemarkBottomSheetBinding>inflateInternal(inflater, R.layout.remark_bottom_sheet, null, false, component);
  }

  public static RemarkBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RemarkBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemarkBottomSheetBinding)bind(component, view, R.layout.remark_bottom_sheet);
  }
}
