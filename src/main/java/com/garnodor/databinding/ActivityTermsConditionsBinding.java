/*
 * Gives typed access to the activity_terms_conditions layout: a progress bar, a web view and the
 * binding of an included toolbar layout. The inflate and bind overloads either create the layout
 * or attach to an existing one. The constructor registers the toolbar binding as contained, so it
 * is driven together with this binding.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pBar;

  /**
   * A nested binding for the included toolbar layout, not a view; its views are reached through
   * that binding.
   */
  @NonNull
  public final ToolbarMainBinding toolbarFilter;

  @NonNull
  public final WebView webView;

  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pBar, ToolbarMainBinding toolbarFilter, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pBar = pBar;
    this.toolbarFilter = toolbarFilter;
    // Makes this binding the toolbar binding's container, so rebind requests from the toolbar are
    // routed through this one.
    setContainedBinding(this.toolbarFilter);
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; with no root, nothing is attached.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, null, false, component);
  }

  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_terms_conditions.
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
