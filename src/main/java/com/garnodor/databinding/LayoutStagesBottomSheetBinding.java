package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The bottom sheet shared by the check-in stage, stage editing and saved filter screens: a header
 * with the NEW + / SAVE button, the list, the empty-state prompts and the form that creates or
 * edits a stage.
 */
public abstract class LayoutStagesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CheckBox cbSendSMS;

  @NonNull
  public final MaterialEditText edtSmsText;

  @NonNull
  public final MaterialEditText edtSmsTitle;

  @NonNull
  public final MaterialEditText edtStageName;

  @NonNull
  public final LinearLayout linCreateStageForm;

  @NonNull
  public final LinearLayout linSendMessage;

  @NonNull
  public final LinearLayout linearCreateFilter;

  @NonNull
  public final LinearLayout linearCreateStage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCheckinList;

  @NonNull
  public final TextView tvCheckinHeader;

  @NonNull
  public final TextView tvCreateFilter;

  @NonNull
  public final TextView tvCreateNewStage;

  @NonNull
  public final TextView tvCreateStage;

  @NonNull
  public final TextView txtSmsLimitText;

  @NonNull
  public final TextView txtSmsLimitTitle;

  protected LayoutStagesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, CheckBox cbSendSMS,
      MaterialEditText edtSmsText, MaterialEditText edtSmsTitle, MaterialEditText edtStageName,
      LinearLayout linCreateStageForm, LinearLayout linSendMessage, LinearLayout linearCreateFilter,
      LinearLayout linearCreateStage, ProgressBar progressBar, RecyclerView recyclerCheckinList,
      TextView tvCheckinHeader, TextView tvCreateFilter, TextView tvCreateNewStage,
      TextView tvCreateStage, TextView txtSmsLimitText, TextView txtSmsLimitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cbSendSMS = cbSendSMS;
    this.edtSmsText = edtSmsText;
    this.edtSmsTitle = edtSmsTitle;
    this.edtStageName = edtStageName;
    this.linCreateStageForm = linCreateStageForm;
    this.linSendMessage = linSendMessage;
    this.linearCreateFilter = linearCreateFilter;
    this.linearCreateStage = linearCreateStage;
    this.progressBar = progressBar;
    this.recyclerCheckinList = recyclerCheckinList;
    this.tvCheckinHeader = tvCheckinHeader;
    this.tvCreateFilter = tvCreateFilter;
    this.tvCreateNewStage = tvCreateNewStage;
    this.tvCreateStage = tvCreateStage;
    this.txtSmsLimitText = txtSmsLimitText;
    this.txtSmsLimitTitle = txtSmsLimitTitle;
  }

  @NonNull
  public static LayoutStagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutStagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStagesBottomSheetBinding>inflateInternal(inflater, R.layout.layout_stages_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutStagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStagesBottomSheetBinding>inflateInternal(inflater, R.layout.layout_stages_bottom_sheet, null, false, component);
  }

  public static LayoutStagesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutStagesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStagesBottomSheetBinding)bind(component, view, R.layout.layout_stages_bottom_sheet);
  }
}
