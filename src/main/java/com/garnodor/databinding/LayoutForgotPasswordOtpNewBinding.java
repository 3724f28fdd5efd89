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
 * The one time password screen with its own number pad: the four boxes take digits only from btn0
 * to btn9, and ivDeleteButton removes the last one. relLoader covers the screen while the code is
 * checked.
 */
public abstract class LayoutForgotPasswordOtpNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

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
  public final ImageView ivDeleteButton;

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

  protected LayoutForgotPasswordOtpNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnSignIn,
      EditText etPwd1, EditText etPwd2, EditText etPwd3, EditText etPwd4, ImageView imgLogo,
      ImageView ivBackToEmail, ImageView ivDeleteButton, ProgressBar progressBar,
      RelativeLayout relForgotPasswordMain, RelativeLayout relLoader, RelativeLayout relSemiCircle,
      ScrollView scrollView, TextView tvDidNotReceive, TextView tvMessage, TextView tvResendOTP,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnSignIn = btnSignIn;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.imgLogo = imgLogo;
    this.ivBackToEmail = ivBackToEmail;
    this.ivDeleteButton = ivDeleteButton;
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
  public static LayoutForgotPasswordOtpNewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutForgotPasswordOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordOtpNewBinding>inflateInternal(inflater, R.layout.layout_forgot_password_otp_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForgotPasswordOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutForgotPasswordOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordOtpNewBinding>inflateInternal(inflater, R.layout.layout_forgot_password_otp_new, null, false, component);
  }

  public static LayoutForgotPasswordOtpNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutForgotPasswordOtpNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForgotPasswordOtpNewBinding)bind(component, view, R.layout.layout_forgot_password_otp_new);
  }
}
