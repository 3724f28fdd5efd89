package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Holds the sync progress panel and the no-internet panel of the attendee sync sheet.
 */
public abstract class EventProfileAttendeeSyncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoInternet;

  @NonNull
  public final LinearLayout linSync;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSkip;

  protected EventProfileAttendeeSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linNoInternet, LinearLayout linSync, ProgressBar progress,
      TextView tvRetry, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoInternet = linNoInternet;
    this.linSync = linSync;
    this.progress = progress;
    this.tvRetry = tvRetry;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static EventProfileAttendeeSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_profile_attendee_sync, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventProfileAttendeeSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventProfileAttendeeSyncBinding>inflateInternal(inflater, R.layout.event_profile_attendee_sync, root, attachToRoot, component);
  }

  @NonNull
  public static EventProfileAttendeeSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_profile_attendee_sync, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventProfileAttendeeSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventProfileAttendeeSyncBinding>inflateInternal(inflater, R.layout.event_profile_attendee_sync, null, false, component);
  }

  public static EventProfileAttendeeSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventProfileAttendeeSyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventProfileAttendeeSyncBinding)bind(component, view, R.layout.event_profile_attendee_sync);
  }
}
