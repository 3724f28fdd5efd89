/*
 * Gives typed access to the views of the activity_splash_login layout and holds one bindable
 * BodyParameters user for the login form. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * that layout. A concrete subclass finds the views, passes them to the constructor and implements
 * setUser, which links the user to etTextEmail and etTextPassword.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.api.BodyParameters;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivitySplashLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MaterialEditText etTextEmail;

  @NonNull
  public final MaterialEditText etTextPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final LinearLayout linLoginContent;

  @NonNull
  public final LinearLayout linLoginContentMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relLoader;

  @NonNull
  public final RelativeLayout relSemiCircle;

  @NonNull
  public final RelativeLayout relSplashMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTermService;

  @NonNull
  public final View viewTop;

  /**
   * The user shown in the email and password fields. Only the subclass's setUser writes it, and
   * getUser and the subclass's refresh read it. It may be null.
   */
  @Bindable
  protected BodyParameters mUser;

  /**
   * Receives each view already located by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 because it watches no observable fields.
   */
  protected ActivitySplashLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, MaterialEditText etTextEmail, MaterialEditText etTextPassword,
      ImageView imgLogo, LinearLayout linLogin, LinearLayout linLoginContent,
      LinearLayout linLoginContentMain, ProgressBar progressBar, RelativeLayout relLoader,
      RelativeLayout relSemiCircle, RelativeLayout relSplashMain, ScrollView scrollView,
      TextView tvForgotPassword, TextView tvTermService, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etTextEmail = etTextEmail;
    this.etTextPassword = etTextPassword;
    this.imgLogo = imgLogo;
    this.linLogin = linLogin;
    this.linLoginContent = linLoginContent;
    this.linLoginContentMain = linLoginContentMain;
    this.progressBar = progressBar;
    this.relLoader = relLoader;
    this.relSemiCircle = relSemiCircle;
    this.relSplashMain = relSplashMain;
    this.scrollView = scrollView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTermService = tvTermService;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the user, mark the email and password text as needing a refresh and
   * schedule a rebind. With null, the next bind passes null text to both fields.
   */
  public abstract void setUser(@Nullable BodyParameters user);

  @Nullable
  public BodyParameters getUser() {
    return mUser;
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true, the new
    // tree is added to root.
    return ViewDataBinding.<ActivitySplashLoginBinding>inflateInternal(inflater, R.layout.activity_splash_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySplashLoginBinding>inflateInternal(inflater, R.layout.activity_splash_login, null, false, component);
  }

  public static ActivitySplashLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_splash_login. The cast relies
    // on the view coming from that layout.
    return (ActivitySplashLoginBinding)bind(component, view, R.layout.activity_splash_login);
  }
}
