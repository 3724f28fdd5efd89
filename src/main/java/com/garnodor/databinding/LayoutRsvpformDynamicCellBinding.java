/*
 * Gives typed access to the 66 views of R.layout.layout_rsvpform_dynamic_cell, held in final
 * fields that the constructor assigns one by one. By type there are one plain View, two Buttons,
 * eleven CardViews, eleven MaterialEditTexts from the materialedittext library, one ProgressBar,
 * five ImageViews, seven LinearLayouts, one RadioGroup, three RelativeLayouts, one FloatSeekBar
 * and twenty-three TextViews. The class declares no binding variables. Unlike the RSVP form
 * binding, it holds no nested binding, so nothing is registered as contained. Instances come only
 * from the static inflate and bind overloads, which all resolve to the inherited library calls
 * with this layout id.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;
import com.garnodor.custom_control.FloatSeekBar;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class LayoutRsvpformDynamicCellBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Fields and constructor parameters share one alphabetical order by name. Keep both in step when
   * a view is added or renamed.
   */
  @NonNull
  public final Button btnAddTeam;

  @NonNull
  public final Button btnSaveForm1;

  /**
   * carAddressField and the ten card fields after it are all CardViews. Two of them swapped in the
   * constructor call would still compile, and each field would refer to the other view.
   */
  @NonNull
  public final CardView carAddressField;

  @NonNull
  public final CardView cardCheckField;

  @NonNull
  public final CardView cardDateField;

  @NonNull
  public final CardView cardDropDownField;

  @NonNull
  public final CardView cardFileUploadField;

  @NonNull
  public final CardView cardPhoneField;

  @NonNull
  public final CardView cardRadioField;

  @NonNull
  public final CardView cardSliderField;

  @NonNull
  public final CardView cardTeamField;

  @NonNull
  public final CardView cardTextField;

  @NonNull
  public final CardView cardTimeField;

  /**
   * Eleven MaterialEditText fields run from here to etZipField. As with the cards, neighbours of
   * the same type can be mixed up without a compile error.
   */
  @NonNull
  public final MaterialEditText etAddressField;

  @NonNull
  public final MaterialEditText etCityField;

  @NonNull
  public final MaterialEditText etCountryField;

  @NonNull
  public final MaterialEditText etDateField;

  @NonNull
  public final MaterialEditText etDropDownField;

  @NonNull
  public final MaterialEditText etPhoneCode;

  @NonNull
  public final MaterialEditText etPhoneField;

  @NonNull
  public final MaterialEditText etStateField;

  @NonNull
  public final MaterialEditText etTextField;

  @NonNull
  public final MaterialEditText etTimeField;

  @NonNull
  public final MaterialEditText etZipField;

  /**
   * The only ProgressBar in this layout, so it is the one view here with progress methods.
   */
  @NonNull
  public final ProgressBar fileUploadProgress;

  /**
   * Five ImageViews run from here to ivViewDropDown.
   */
  @NonNull
  public final ImageView imgClodeFailedFileUpload;

  @NonNull
  public final ImageView imgClodeFileUpload;

  @NonNull
  public final ImageView imgUploadFailedIcon;

  @NonNull
  public final ImageView imgUploadIcon;

  @NonNull
  public final ImageView ivViewDropDown;

  /**
   * Seven LinearLayouts follow, ending with linearPhoneCode1, which is a view separate from
   * linearPhoneCode.
   */
  @NonNull
  public final LinearLayout linCustomTeamFields;

  @NonNull
  public final LinearLayout linRadioGroup;

  @NonNull
  public final LinearLayout linUpload;

  @NonNull
  public final LinearLayout linUploadFailed;

  @NonNull
  public final LinearLayout linearCheckBoxContainer;

  @NonNull
  public final LinearLayout linearPhoneCode;

  @NonNull
  public final LinearLayout linearPhoneCode1;

  /**
   * Typed as RadioGroup, so its checked-id methods are available without a cast.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Three RelativeLayouts follow, in alphabetical order: relUploadFile, relUploadFileFailed and
   * relUploadFileProgress.
   */
  @NonNull
  public final RelativeLayout relUploadFile;

  @NonNull
  public final RelativeLayout relUploadFileFailed;

  @NonNull
  public final RelativeLayout relUploadFileProgress;

  /**
   * FloatSeekBar is a project control in com.garnodor.custom_control, not an Android widget, so
   * its methods are whatever that class declares.
   */
  @NonNull
  public final FloatSeekBar seekBar;

  /**
   * Twenty-three TextViews run from here to txtTeamHeading. tRadioDescription sorts first because
   * of its shorter prefix.
   */
  @NonNull
  public final TextView tRadioDescription;

  @NonNull
  public final TextView tvAddFieldDescription;

  @NonNull
  public final TextView tvAddTitleLable;

  @NonNull
  public final TextView tvCheckBoxDescription;

  @NonNull
  public final TextView tvCheckboxLabel;

  @NonNull
  public final TextView tvDateFieldDescription;

  @NonNull
  public final TextView tvDropDownFieldDescription;

  @NonNull
  public final TextView tvDropDownTitle;

  @NonNull
  public final TextView tvFileUploadDescription;

  @NonNull
  public final TextView tvFileUploadTitleLable;

  @NonNull
  public final TextView tvPhoneNumberDescription;

  @NonNull
  public final TextView tvRadioButtonLabel;

  @NonNull
  public final TextView tvSliderDescription;

  @NonNull
  public final TextView tvSliderTitleLable;

  @NonNull
  public final TextView tvTeamFieldDescription;

  @NonNull
  public final TextView tvTextFieldDescription;

  @NonNull
  public final TextView tvTimeFieldDescription;

  @NonNull
  public final TextView txtFileUploadFailed;

  @NonNull
  public final TextView txtFileUploadName;

  @NonNull
  public final TextView txtFileUploadNameFailed;

  @NonNull
  public final TextView txtFileUploadProgress;

  @NonNull
  public final TextView txtSeekValue;

  @NonNull
  public final TextView txtTeamHeading;

  /**
   * Sixty-six view parameters follow _localFieldCount, in field order. Because many share a type,
   * passing two of them in the wrong order compiles and silently binds each field to the other
   * view.
   */
  protected LayoutRsvpformDynamicCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Button btnAddTeam, Button btnSaveForm1,
      CardView carAddressField, CardView cardCheckField, CardView cardDateField,
      CardView cardDropDownField, CardView cardFileUploadField, CardView cardPhoneField,
      CardView cardRadioField, CardView cardSliderField, CardView cardTeamField,
      CardView cardTextField, CardView cardTimeField, MaterialEditText etAddressField,
      MaterialEditText etCityField, MaterialEditText etCountryField, MaterialEditText etDateField,
      MaterialEditText etDropDownField, MaterialEditText etPhoneCode,
      MaterialEditText etPhoneField, MaterialEditText etStateField, MaterialEditText etTextField,
      MaterialEditText etTimeField, MaterialEditText etZipField, ProgressBar fileUploadProgress,
      ImageView imgClodeFailedFileUpload, ImageView imgClodeFileUpload,
      ImageView imgUploadFailedIcon, ImageView imgUploadIcon, ImageView ivViewDropDown,
      LinearLayout linCustomTeamFields, LinearLayout linRadioGroup, LinearLayout linUpload,
      LinearLayout linUploadFailed, LinearLayout linearCheckBoxContainer,
      LinearLayout linearPhoneCode, LinearLayout linearPhoneCode1, RadioGroup radioGroup,
      RelativeLayout relUploadFile, RelativeLayout relUploadFileFailed,
      RelativeLayout relUploadFileProgress, FloatSeekBar seekBar, TextView tRadioDescription,
      TextView tvAddFieldDescription, TextView tvAddTitleLable, TextView tvCheckBoxDescription,
      TextView tvCheckboxLabel, TextView tvDateFieldDescription,
      TextView tvDropDownFieldDescription, TextView tvDropDownTitle,
      TextView tvFileUploadDescription, TextView tvFileUploadTitleLable,
      TextView tvPhoneNumberDescription, TextView tvRadioButtonLabel, TextView tvSliderDescription,
      TextView tvSliderTitleLable, TextView tvTeamFieldDescription,
      TextView tvTextFieldDescription, TextView tvTimeFieldDescription,
      TextView txtFileUploadFailed, TextView txtFileUploadName, TextView txtFileUploadNameFailed,
      TextView txtFileUploadProgress, TextView txtSeekValue, TextView txtTeamHeading) {
    // The base constructor runs before any field below is set, so nothing it does can see these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnAddTeam = btnAddTeam;
    this.btnSaveForm1 = btnSaveForm1;
    this.carAddressField = carAddressField;
    this.cardCheckField = cardCheckField;
    this.cardDateField = cardDateField;
    this.cardDropDownField = cardDropDownField;
    this.cardFileUploadField = cardFileUploadField;
    this.cardPhoneField = cardPhoneField;
    this.cardRadioField = cardRadioField;
    this.cardSliderField = cardSliderField;
    this.cardTeamField = cardTeamField;
    this.cardTextField = cardTextField;
    this.cardTimeField = cardTimeField;
    this.etAddressField = etAddressField;
    this.etCityField = etCityField;
    this.etCountryField = etCountryField;
    this.etDateField = etDateField;
    this.etDropDownField = etDropDownField;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneField = etPhoneField;
    this.etStateField = etStateField;
    this.etTextField = etTextField;
    this.etTimeField = etTimeField;
    this.etZipField = etZipField;
    this.fileUploadProgress = fileUploadProgress;
    this.imgClodeFailedFileUpload = imgClodeFailedFileUpload;
    this.imgClodeFileUpload = imgClodeFileUpload;
    this.imgUploadFailedIcon = imgUploadFailedIcon;
    this.imgUploadIcon = imgUploadIcon;
    this.ivViewDropDown = ivViewDropDown;
    this.linCustomTeamFields = linCustomTeamFields;
    this.linRadioGroup = linRadioGroup;
    this.linUpload = linUpload;
    this.linUploadFailed = linUploadFailed;
    this.linearCheckBoxContainer = linearCheckBoxContainer;
    this.linearPhoneCode = linearPhoneCode;
    this.linearPhoneCode1 = linearPhoneCode1;
    this.radioGroup = radioGroup;
    this.relUploadFile = relUploadFile;
    this.relUploadFileFailed = relUploadFileFailed;
    this.relUploadFileProgress = relUploadFileProgress;
    this.seekBar = seekBar;
    this.tRadioDescription = tRadioDescription;
    this.tvAddFieldDescription = tvAddFieldDescription;
    this.tvAddTitleLable = tvAddTitleLable;
    this.tvCheckBoxDescription = tvCheckBoxDescription;
    this.tvCheckboxLabel = tvCheckboxLabel;
    this.tvDateFieldDescription = tvDateFieldDescription;
    this.tvDropDownFieldDescription = tvDropDownFieldDescription;
    this.tvDropDownTitle = tvDropDownTitle;
    this.tvFileUploadDescription = tvFileUploadDescription;
    this.tvFileUploadTitleLable = tvFileUploadTitleLable;
    this.tvPhoneNumberDescription = tvPhoneNumberDescription;
    this.tvRadioButtonLabel = tvRadioButtonLabel;
    this.tvSliderDescription = tvSliderDescription;
    this.tvSliderTitleLable = tvSliderTitleLable;
    this.tvTeamFieldDescription = tvTeamFieldDescription;
    this.tvTextFieldDescription = tvTextFieldDescription;
    this.tvTimeFieldDescription = tvTimeFieldDescription;
    this.txtFileUploadFailed = txtFileUploadFailed;
    this.txtFileUploadName = txtFileUploadName;
    this.txtFileUploadNameFailed = txtFileUploadNameFailed;
    this.txtFileUploadProgress = txtFileUploadProgress;
    this.txtSeekValue = txtSeekValue;
    this.txtTeamHeading = txtTeamHeading;
  }

  @NonNull
  public static LayoutRsvpformDynamicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the view is not added to it.
    // This is the form to use when the parent adds the view itself later, as a RecyclerView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRsvpformDynamicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both use
    // R.layout.layout_rsvpform_dynamic_cell.
    return ViewDataBinding.<LayoutRsvpformDynamicCellBinding>inflateInternal(inflater, R.layout.layout_rsvpform_dynamic_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRsvpformDynamicCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so see the notes on the variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRsvpformDynamicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's own layout_width and layout_height
    // are not turned into layout params. Whoever adds the view must supply them.
    return ViewDataBinding.<LayoutRsvpformDynamicCellBinding>inflateInternal(inflater, R.layout.layout_rsvpform_dynamic_cell, null, false, component);
  }

  public static LayoutRsvpformDynamicCellBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, with the default component; it does
    // not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRsvpformDynamicCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for view using this layout id, and the cast narrows
    // the general ViewDataBinding it returns.
    return (LayoutRsvpformDynamicCellBinding)bind(component, view, R.layout.layout_rsvpform_dynamic_cell);
  }
}
