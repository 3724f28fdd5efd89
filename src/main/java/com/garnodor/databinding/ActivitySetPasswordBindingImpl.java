/*
 * Casts the eleven mapped views of the set-password screen into the superclass fields and keeps
 * one dirty bit under a lock on this. No layout is included and no field is observed, so
 * invalidateAll just sets the bit and requests a bind, and executeBindings just resets the bit to
 * zero.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects activity_set_password to the view fields declared in ActivitySetPasswordBinding. It
 * holds no variables and evaluates no expressions.
 */
public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested layouts, so no slot holds a child binding.
        sIncludes = null;
        // The ten ids take slots 1 to 10; the root relForgotPasswordMain is not listed and takes
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.relSemiCircle, 3);
        sViewsWithIds.put(R.id.ivBackToLogin, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.etConfirmPassword, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.relLoader, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must cover slot 10, the highest index the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; bindings[0] becomes relForgotPasswordMain and bindings[2] is
        // passed as a plain View for viewTop.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Removes the marker tag from the root view once it is stored in its field.
        this.relForgotPasswordMain.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Turns the all-ones start value into bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0 marks that a bind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a bind does here, since no view takes a computed value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
