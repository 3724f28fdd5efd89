package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One attendee in the attendee lists: picture, name, company, check-in count, and the button that
 * checks the attendee in.
 */
public abstract class LayoutUserListBinding extends ViewDataBinding {
  @NonNull
  public final View atleastCheckin;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivGreenTick;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final ImageView ivProfilePictureNA;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout linearUserCheckIn;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final View searchingSpace;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  protected LayoutUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View atleastCheckin, ImageView ivAddUser, ImageView ivGreenTick, ImageView ivProfilePicture,
      ImageView ivProfilePictureNA, LinearLayout linUser, LinearLayout linearUserCheckIn,
      LinearLayout llUser, View searchingSpace, TextView tvItemCount, TextView tvUserCompany,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atleastCheckin = atleastCheckin;
    this.ivAddUser = ivAddUser;
    this.ivGreenTick = ivGreenTick;
    this.ivProfilePicture = ivProfilePicture;
    this.ivProfilePictureNA = ivProfilePictureNA;
    this.linUser = linUser;
    this.linearUserCheckIn = linearUserCheckIn;
    this.llUser = llUser;
    this.searchingSpace = searchingSpace;
    this.tvItemCount = tvItemCount;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserListBinding>inflateInternal(inflater, R.layout.layout_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserListBinding>inflateInternal(inflater, R.layout.layout_user_list, null, false, component);
  }

  public static LayoutUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserListBinding)bind(component, view, R.layout.layout_user_list);
  }
}
