/*
 * Ties the inflated forgot-password code layout to the view fields of
 * LayoutForgotPasswordOtpBinding. The static table sViewsWithIds gives each view id a slot. The
 * public constructor has mapBindings fill a 16-slot array from the root view, and the private
 * constructor casts each slot into the parent's fields. After that the only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_forgot_password_otp layout to the view fields declared in
 * LayoutForgotPasswordOtpBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutForgotPasswordOtpBindingImpl extends LayoutForgotPasswordOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15. Slot 0 is left for the root view, which mapBindings stores on
        // its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.relSemiCircle, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.ivBackToEmail, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.etPwd1, 7);
        sViewsWithIds.put(R.id.etPwd2, 8);
        sViewsWithIds.put(R.id.etPwd3, 9);
        sViewsWithIds.put(R.id.etPwd4, 10);
        sViewsWithIds.put(R.id.tvDidNotReceive, 11);
        sViewsWithIds.put(R.id.tvResendOTP, 12);
        sViewsWithIds.put(R.id.btnSignIn, 13);
        sViewsWithIds.put(R.id.relLoader, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public LayoutForgotPasswordOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must exceed the largest slot, 15, so that every listed view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutForgotPasswordOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. btnSignIn
        // comes first from slot 13, and the root RelativeLayout in slot 0 becomes
        // relForgotPasswordMain. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.relForgotPasswordMain.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to any view, so a pass only clears the flags, and hasPendingBindings then
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
