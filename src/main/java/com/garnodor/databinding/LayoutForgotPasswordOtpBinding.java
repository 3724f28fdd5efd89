package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * The screen that takes the four digit one time password sent by email. relLoader covers the
 * screen while the code is checked.
 */
public abstract class LayoutForgotPasswordOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etPwd3;

  @NonNull
  public final EditText etPwd4;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBackToEmail;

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
  public final TextView tvDidNotReceive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final View viewTop;

  protected LayoutForgotPasswordOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignIn, EditText etPwd1, EditText etPwd2, EditText etPwd3,
      EditText etPwd4, ImageView imgLogo, ImageView ivBackToEmail, ProgressBar progressBar,
      RelativeLayout relForgotPasswordMain, RelativeLayout relLoader, RelativeLayout relSemiCircle,
      ScrollView scrollView, TextView tvDidNotReceive, TextView tvMessage, TextView tvResendOTP,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.imgLogo = imgLogo;
    this.ivBackToEmail = ivBackToEmail;
    this.progressBar = progressBar;
    this.relForgotPasswordMain = relForgotPasswordMain;
    this.relLoader = relLoader;
    this.relSemiCircle = relSemiCircle;
    this.scrollView = scrollView;
    this.tvDidNotReceive = tvDidNotReceive;
    this.tvMessage = tvMessage;
    this.tvResendOTP = tvResendOTP;
    this.viewTop = viewTop;
  }

  @NonNull
  public static LayoutForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordOtpBinding>inflateInternal(inflater, R.layout.layout_forgot_password_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordOtpBinding>inflateInternal(inflater, R.layout.layout_forgot_password_otp, null, false, component);
  }

  public static LayoutForgotPasswordOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutForgotPasswordOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForgotPasswordOtpBinding)bind(component, view, R.layout.layout_forgot_password_otp);
  }
}
