/*
 * Gathers the 66 identified views of the dynamic form cell into the base binding's fields in one
 * pass, then runs an empty rebind. mapBindings walks the inflated tree once. It puts the root in
 * slot 0 and each view whose id is in the static table into that id's slot. The private
 * constructor casts those slots and passes them on. invalidateAll at the end sets the single dirty
 * bit and schedules a rebind; executeBindings only clears that bit, so this class never writes to
 * a view.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the dynamic form cell to the view fields declared in LayoutRsvpformDynamicCellBinding:
 * one card per kind of form field, of which the adapter shows one. It holds no variables and
 * evaluates no expressions.
 */
public class LayoutRsvpformDynamicCellBindingImpl extends LayoutRsvpformDynamicCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 66 in the order the ids are put here, grouped by card in turn, with the
        // save button and divider last; a slot number is what ties an id to an argument of the
        // super call, so renumbering one means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTextField, 1);
        sViewsWithIds.put(R.id.etTextField, 2);
        sViewsWithIds.put(R.id.tvTextFieldDescription, 3);
        sViewsWithIds.put(R.id.cardPhoneField, 4);
        sViewsWithIds.put(R.id.linearPhoneCode, 5);
        sViewsWithIds.put(R.id.linearPhoneCode1, 6);
        sViewsWithIds.put(R.id.etPhoneCode, 7);
        sViewsWithIds.put(R.id.etPhoneField, 8);
        sViewsWithIds.put(R.id.tvPhoneNumberDescription, 9);
        sViewsWithIds.put(R.id.cardRadioField, 10);
        sViewsWithIds.put(R.id.tvRadioButtonLabel, 11);
        sViewsWithIds.put(R.id.linRadioGroup, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.tRadioDescription, 14);
        sViewsWithIds.put(R.id.cardCheckField, 15);
        sViewsWithIds.put(R.id.tvCheckboxLabel, 16);
        sViewsWithIds.put(R.id.linearCheckBoxContainer, 17);
        sViewsWithIds.put(R.id.tvCheckBoxDescription, 18);
        sViewsWithIds.put(R.id.cardDateField, 19);
        sViewsWithIds.put(R.id.etDateField, 20);
        sViewsWithIds.put(R.id.tvDateFieldDescription, 21);
        sViewsWithIds.put(R.id.cardTimeField, 22);
        sViewsWithIds.put(R.id.etTimeField, 23);
        sViewsWithIds.put(R.id.tvTimeFieldDescription, 24);
        sViewsWithIds.put(R.id.carAddressField, 25);
        sViewsWithIds.put(R.id.tvAddTitleLable, 26);
        sViewsWithIds.put(R.id.etAddressField, 27);
        sViewsWithIds.put(R.id.etCityField, 28);
        sViewsWithIds.put(R.id.etCountryField, 29);
        sViewsWithIds.put(R.id.etStateField, 30);
        sViewsWithIds.put(R.id.etZipField, 31);
        sViewsWithIds.put(R.id.tvAddFieldDescription, 32);
        sViewsWithIds.put(R.id.cardDropDownField, 33);
        sViewsWithIds.put(R.id.tvDropDownTitle, 34);
        sViewsWithIds.put(R.id.etDropDownField, 35);
        sViewsWithIds.put(R.id.ivViewDropDown, 36);
        sViewsWithIds.put(R.id.tvDropDownFieldDescription, 37);
        sViewsWithIds.put(R.id.cardTeamField, 38);
        sViewsWithIds.put(R.id.txtTeamHeading, 39);
        sViewsWithIds.put(R.id.tvTeamFieldDescription, 40);
        sViewsWithIds.put(R.id.linCustomTeamFields, 41);
        sViewsWithIds.put(R.id.btnAddTeam, 42);
        sViewsWithIds.put(R.id.cardSliderField, 43);
        sViewsWithIds.put(R.id.tvSliderTitleLable, 44);
        sViewsWithIds.put(R.id.seekBar, 45);
        sViewsWithIds.put(R.id.txtSeekValue, 46);
        sViewsWithIds.put(R.id.tvSliderDescription, 47);
        sViewsWithIds.put(R.id.cardFileUploadField, 48);
        sViewsWithIds.put(R.id.tvFileUploadTitleLable, 49);
        sViewsWithIds.put(R.id.tvFileUploadDescription, 50);
        sViewsWithIds.put(R.id.linUpload, 51);
        sViewsWithIds.put(R.id.relUploadFile, 52);
        sViewsWithIds.put(R.id.imgUploadIcon, 53);
        sViewsWithIds.put(R.id.relUploadFileProgress, 54);
        sViewsWithIds.put(R.id.txtFileUploadName, 55);
        sViewsWithIds.put(R.id.imgClodeFileUpload, 56);
        sViewsWithIds.put(R.id.fileUploadProgress, 57);
        sViewsWithIds.put(R.id.txtFileUploadProgress, 58);
        sViewsWithIds.put(R.id.relUploadFileFailed, 59);
        sViewsWithIds.put(R.id.linUploadFailed, 60);
        sViewsWithIds.put(R.id.imgUploadFailedIcon, 61);
        sViewsWithIds.put(R.id.txtFileUploadFailed, 62);
        sViewsWithIds.put(R.id.txtFileUploadNameFailed, 63);
        sViewsWithIds.put(R.id.imgClodeFailedFileUpload, 64);
        // Slot 66 is the highest, and with slot 0 for the root that gives the array size 67 used
        // in the public constructor.
        sViewsWithIds.put(R.id.btnSaveForm1, 65);
        sViewsWithIds.put(R.id.bottomDivider, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRsvpformDynamicCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] of length 67; a slot whose id is not found in the
        // inflated tree stays null, and the cast below passes that null on to the base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private LayoutRsvpformDynamicCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, grouped by view type (View,
        // Button, CardView, MaterialEditText, ProgressBar, and so on), not by slot. The first
        // argument is slot 66, the divider, then 42 and 65 for the two buttons. If the layout
        // changes a view's class, for example a card to a LinearLayout, its cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[66]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[27]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[28]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[29]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[20]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[35]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[30]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[23]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[31]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[54]
            , (com.garnodor.custom_control.FloatSeekBar) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the root LinearLayout; it is kept here because no base field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag the binding layout placed on the root is only needed while mapBindings finds the
        // views, so it is cleared once the slots are filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules never meets an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so assigning it gives the same state as OR-ing it in;
                // the lock guards mDirtyFlags, which this method, hasPendingBindings and
                // executeBindings all touch.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings; until that runs, the bit set above keeps
        // hasPendingBindings true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x1 and this returns true; once
            // executeBindings has set them to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so nothing is observed and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
