package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The forgot password screen: the logo in the top semicircle, the email field and the button that
 * asks for a one time password. relLoader covers the screen while the request runs.
 */
public abstract class LayoutForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFpEmail;

  @NonNull
  public final MaterialEditText etEmailLogin;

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
  public final TextView tvMessage;

  @NonNull
  public final View viewTop;

  protected LayoutForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFpEmail, MaterialEditText etEmailLogin, ImageView imgLogo, ImageView ivBackToLogin,
      ProgressBar progressBar, RelativeLayout relForgotPasswordMain, RelativeLayout relLoader,
      RelativeLayout relSemiCircle, ScrollView scrollView, TextView tvMessage, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFpEmail = btnFpEmail;
    this.etEmailLogin = etEmailLogin;
    this.imgLogo = imgLogo;
    this.ivBackToLogin = ivBackToLogin;
    this.progressBar = progressBar;
    this.relForgotPasswordMain = relForgotPasswordMain;
    this.relLoader = relLoader;
    this.relSemiCircle = relSemiCircle;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.viewTop = viewTop;
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordBinding>inflateInternal(inflater, R.layout.layout_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotPasswordBinding>inflateInternal(inflater, R.layout.layout_forgot_password, null, false, component);
  }

  public static LayoutForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForgotPasswordBinding)bind(component, view, R.layout.layout_forgot_password);
  }
}
