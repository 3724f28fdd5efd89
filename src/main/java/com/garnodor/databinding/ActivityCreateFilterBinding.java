/*
 * Declares the typed view references for R.layout.activity_create_filter, including
 * ToolbarCreateFilterBinding, the binding of an included layout, which is linked to this binding
 * as soon as it is constructed. The static inflate overloads run ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads do the same for an existing view. Each either
 * supplies DataBindingUtil's default component or takes one from the caller, and the result is
 * cast to this type. A subclass fills every field once, through the protected constructor.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;

public abstract class ActivityCreateFilterBinding extends ViewDataBinding {
  /**
   * Named View1 and View2 as they stand, these are plain Views, so only View methods apply without
   * a cast.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final RelativeLayout llAddDynamic1;

  @NonNull
  public final RelativeLayout llAddDynamic2;

  @NonNull
  public final CardView llBtnAdd1;

  @NonNull
  public final CardView llBtnAdd2;

  @NonNull
  public final RecyclerView recyclerViewAndPart;

  @NonNull
  public final RecyclerView recyclerViewOrPart;

  /**
   * Holds a binding rather than a view, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarCreateFilterBinding toolbarCreateFilter;

  /**
   * The subclass must pass views and the toolbar binding in exactly this order. Two
   * RelativeLayouts, two CardViews and two RecyclerViews sit side by side, so swapping a pair
   * would exchange views without any error.
   */
  protected ActivityCreateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View View1, View View2, RelativeLayout llAddDynamic1, RelativeLayout llAddDynamic2,
      CardView llBtnAdd1, CardView llBtnAdd2, RecyclerView recyclerViewAndPart,
      RecyclerView recyclerViewOrPart, ToolbarCreateFilterBinding toolbarCreateFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View1 = View1;
    this.View2 = View2;
    this.llAddDynamic1 = llAddDynamic1;
    this.llAddDynamic2 = llAddDynamic2;
    this.llBtnAdd1 = llBtnAdd1;
    this.llBtnAdd2 = llBtnAdd2;
    this.recyclerViewAndPart = recyclerViewAndPart;
    this.recyclerViewOrPart = recyclerViewOrPart;
    this.toolbarCreateFilter = toolbarCreateFilter;
    // Registers the toolbar binding as contained in this one, so its pending bindings are handled
    // through this binding. This must run after the field is set, because it reads the field.
    setContainedBinding(this.toolbarCreateFilter);
  }

  @NonNull
  public static ActivityCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. The cast assumes the layout id
    // maps to this binding type.
    return (ActivityCreateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the tree is returned detached.
    return (ActivityCreateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_filter, null, false, component);
  }

  public static ActivityCreateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout. The layout id lets the parent check the
    // view before the result is cast.
    return (ActivityCreateFilterBinding)bind(component, view, R.layout.activity_create_filter);
  }
}
