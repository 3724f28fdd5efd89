package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds the quick-add attendee form: the included toolbar, the input fields, the lists of the
 * event's tickets and forms and the two save buttons.
 */
public abstract class ActivityNewAttendeeFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAndNextForm;

  @NonNull
  public final Button btnSaveForm;

  @NonNull
  public final MaterialEditText edtDesignation;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtFirstName;

  @NonNull
  public final MaterialEditText edtLastName;

  @NonNull
  public final MaterialEditText edtNote;

  @NonNull
  public final MaterialEditText edtOrganisationName;

  @NonNull
  public final MaterialEditText edtPhone;

  @NonNull
  public final MaterialEditText edtPhoneCode;

  @NonNull
  public final FrameLayout frmPhoneCode;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMainLayout;

  @NonNull
  public final NestedScrollView nestedScrollForm;

  @NonNull
  public final RecyclerView rvForms;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final ToolbarMainBinding toolbarFilter;

  @NonNull
  public final TextView tvHeadQuickAdd;

  protected ActivityNewAttendeeFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveAndNextForm, Button btnSaveForm,
      MaterialEditText edtDesignation, MaterialEditText edtEmail, MaterialEditText edtFirstName,
      MaterialEditText edtLastName, MaterialEditText edtNote, MaterialEditText edtOrganisationName,
      MaterialEditText edtPhone, MaterialEditText edtPhoneCode, FrameLayout frmPhoneCode,
      LinearLayout linMain, LinearLayout linMainLayout, NestedScrollView nestedScrollForm,
      RecyclerView rvForms, RecyclerView rvTickets, ToolbarMainBinding toolbarFilter,
      TextView tvHeadQuickAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAndNextForm = btnSaveAndNextForm;
    this.btnSaveForm = btnSaveForm;
    this.edtDesignation = edtDesignation;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNote = edtNote;
    this.edtOrganisationName = edtOrganisationName;
    this.edtPhone = edtPhone;
    this.edtPhoneCode = edtPhoneCode;
    this.frmPhoneCode = frmPhoneCode;
    this.linMain = linMain;
    this.linMainLayout = linMainLayout;
    this.nestedScrollForm = nestedScrollForm;
    this.rvForms = rvForms;
    this.rvTickets = rvTickets;
    this.toolbarFilter = toolbarFilter;
    setContainedBinding(this.toolbarFilter);
    this.tvHeadQuickAdd = tvHeadQuickAdd;
  }

  @NonNull
  public static ActivityNewAttendeeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_attendee_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewAttendeeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAttendeeFormBinding>inflateInternal(inflater, R.layout.activity_new_attendee_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAttendeeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_attendee_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNewAttendeeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAttendeeFormBinding>inflateInternal(inflater, R.layout.activity_new_attendee_form, null, false, component);
  }

  public static ActivityNewAttendeeFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNewAttendeeFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewAttendeeFormBinding)bind(component, view, R.layout.activity_new_attendee_form);
  }
}
