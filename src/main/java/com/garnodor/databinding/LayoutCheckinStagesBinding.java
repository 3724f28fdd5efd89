package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.newmodels.CheckInStageList;

/**
 * Row binding for one check-in stage. mCheckinData feeds the stage name and description texts.
 */
public abstract class LayoutCheckinStagesBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivEditCheckinStage;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView tvCheckinStageDesc;

  @NonNull
  public final TextView tvCheckinStageEventName;

  @Bindable
  protected CheckInStageList mCheckinData;

  protected LayoutCheckinStagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView ivEditCheckinStage, LinearLayout linMain,
      TextView tvCheckinStageDesc, TextView tvCheckinStageEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.ivEditCheckinStage = ivEditCheckinStage;
    this.linMain = linMain;
    this.tvCheckinStageDesc = tvCheckinStageDesc;
    this.tvCheckinStageEventName = tvCheckinStageEventName;
  }

  public abstract void setCheckinData(@Nullable CheckInStageList checkinData);

  @Nullable
  public CheckInStageList getCheckinData() {
    return mCheckinData;
  }

  @NonNull
  public static LayoutCheckinStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_checkin_stages, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCheckinStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinStagesBinding>inflateInternal(inflater, R.layout.layout_checkin_stages, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckinStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_checkin_stages, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCheckinStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckinStagesBinding>inflateInternal(inflater, R.layout.layout_checkin_stages, null, false, component);
  }

  public static LayoutCheckinStagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCheckinStagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckinStagesBinding)bind(component, view, R.layout.layout_checkin_stages);
  }
}
