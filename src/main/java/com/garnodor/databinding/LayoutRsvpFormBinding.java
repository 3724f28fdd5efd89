/*
 * Gives typed access to the views of R.layout.layout_rsvp_form: two Buttons, a LinearLayout, a
 * NestedScrollView, a ProgressBar, a RecyclerView, and a ToolbarMainBinding for the included
 * toolbar_main layout. The static inflate and bind overloads all resolve to the inherited library
 * calls with that layout id. They supply DataBindingUtil.getDefaultComponent() when no component
 * is given. The constructor links the toolbar binding to this one as a contained child, so the
 * parent binding also drives the child's updates.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

public abstract class LayoutRsvpFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAndNextForm;

  @NonNull
  public final Button btnSaveForm;

  @NonNull
  public final LinearLayout linBtnSaveForm;

  @NonNull
  public final NestedScrollView nestedScrollForm;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvRSVPForm;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarFilter;

  /**
   * Only subclasses call this. LayoutRsvpFormBindingImpl passes 1 as _localFieldCount, the one
   * slot it uses to observe toolbarFilter.
   */
  protected LayoutRsvpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveAndNextForm, Button btnSaveForm, LinearLayout linBtnSaveForm,
      NestedScrollView nestedScrollForm, ProgressBar pBar, RecyclerView rvRSVPForm,
      ToolbarMainBinding toolbarFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAndNextForm = btnSaveAndNextForm;
    this.btnSaveForm = btnSaveForm;
    this.linBtnSaveForm = linBtnSaveForm;
    this.nestedScrollForm = nestedScrollForm;
    this.pBar = pBar;
    this.rvRSVPForm = rvRSVPForm;
    this.toolbarFilter = toolbarFilter;
    // Ties toolbarFilter to this binding as a contained child. It must come after the assignment
    // above because it reads the field.
    setContainedBinding(this.toolbarFilter);
  }

  @NonNull
  public static LayoutRsvpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRsvpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<LayoutRsvpFormBinding>inflateInternal(inflater, R.layout.layout_rsvp_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRsvpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRsvpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one.
    return ViewDataBinding.<LayoutRsvpFormBinding>inflateInternal(inflater, R.layout.layout_rsvp_form, null, false, component);
  }

  public static LayoutRsvpFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRsvpFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns for this layout
    // id.
    return (LayoutRsvpFormBinding)bind(component, view, R.layout.layout_rsvp_form);
  }
}
