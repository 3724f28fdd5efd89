package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds the views of activity_set_password: the header with the logo, the two password fields, the
 * done button and its loader.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final MaterialEditText etConfirmPassword;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBackToLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relForgotPasswordMain;

  @NonNull
  public final RelativeLayout relLoader;

  @NonNull
  public final RelativeLayout relSemiCircle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View viewTop;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, MaterialEditText etConfirmPassword, MaterialEditText etPassword,
      ImageView imgLogo, ImageView ivBackToLogin, ProgressBar progressBar,
      RelativeLayout relForgotPasswordMain, RelativeLayout relLoader, RelativeLayout relSemiCircle,
      ScrollView scrollView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.imgLogo = imgLogo;
    this.ivBackToLogin = ivBackToLogin;
    this.progressBar = progressBar;
    this.relForgotPasswordMain = relForgotPasswordMain;
    this.relLoader = relLoader;
    this.relSemiCircle = relSemiCircle;
    this.scrollView = scrollView;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
