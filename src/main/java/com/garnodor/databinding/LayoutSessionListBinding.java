package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * One session in the session list: its name and its time. searchingSpace keeps room for the search
 * bar above the first row.
 */
public abstract class LayoutSessionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linSession;

  @NonNull
  public final View searchingSpace;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvSessionTime;

  protected LayoutSessionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linSession, View searchingSpace, TextView tvSessionName,
      TextView tvSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linSession = linSession;
    this.searchingSpace = searchingSpace;
    this.tvSessionName = tvSessionName;
    this.tvSessionTime = tvSessionTime;
  }

  @NonNull
  public static LayoutSessionListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSessionListBinding>inflateInternal(inflater, R.layout.layout_session_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSessionListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSessionListBinding>inflateInternal(inflater, R.layout.layout_session_list, null, false, component);
  }

  public static LayoutSessionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSessionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSessionListBinding)bind(component, view, R.layout.layout_session_list);
  }
}
