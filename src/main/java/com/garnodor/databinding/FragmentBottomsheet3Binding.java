package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

/**
 * Holds the title and the five sort options of fragment_bottomsheet3.
 */
public abstract class FragmentBottomsheet3Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioCompanyAZ;

  @NonNull
  public final RadioButton radioCompanyZA;

  @NonNull
  public final RadioButton radioNameAZ;

  @NonNull
  public final RadioButton radioNameZA;

  @NonNull
  public final RadioButton radioRecently;

  @NonNull
  public final TextView txtSortTitle;

  protected FragmentBottomsheet3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioCompanyAZ, RadioButton radioCompanyZA, RadioButton radioNameAZ,
      RadioButton radioNameZA, RadioButton radioRecently, TextView txtSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCompanyAZ = radioCompanyAZ;
    this.radioCompanyZA = radioCompanyZA;
    this.radioNameAZ = radioNameAZ;
    this.radioNameZA = radioNameZA;
    this.radioRecently = radioRecently;
    this.txtSortTitle = txtSortTitle;
  }

  @NonNull
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheet3Binding>inflateInternal(inflater, R.layout.fragment_bottomsheet3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottomsheet3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomsheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomsheet3Binding>inflateInternal(inflater, R.layout.fragment_bottomsheet3, null, false, component);
  }

  public static FragmentBottomsheet3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBottomsheet3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomsheet3Binding)bind(component, view, R.layout.fragment_bottomsheet3);
  }
}
