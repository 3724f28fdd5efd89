/*
 * Typed access to the three views of layout_attendee_info_list: a check box and two text views.
 * The inflate methods create a new tree from that layout and the bind methods wrap an existing
 * one. The overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public abstract class LayoutAttendeeInfoListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAttendeeCheck;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckTime;

  /**
   * The order is check box first, then the two text views. The subclass passes array slots
   * positionally, so swapping the two TextView parameters would not be caught by the compiler.
   */
  protected LayoutAttendeeInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAttendeeCheck, TextView tvCheckName,
      TextView tvCheckTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttendeeCheck = cbAttendeeCheck;
    this.tvCheckName = tvCheckName;
    this.tvCheckTime = tvCheckTime;
  }

  /**
   * attachToRoot true adds the tree to root. When it is false, root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutAttendeeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, so it must match this
    // class.
    return ViewDataBinding.<LayoutAttendeeInfoListBinding>inflateInternal(inflater, R.layout.layout_attendee_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttendeeInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAttendeeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutAttendeeInfoListBinding>inflateInternal(inflater, R.layout.layout_attendee_info_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from layout_attendee_info_list instead of inflating a new one.
   */
  public static LayoutAttendeeInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAttendeeInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of layout_attendee_info_list.
    return (LayoutAttendeeInfoListBinding)bind(component, view, R.layout.layout_attendee_info_list);
  }
}
