/*
 * Ties the large variant of the row layout to the base binding's check box and text fields. A
 * one-bit dirty flag tells the framework whether a pass is pending. mapBindings fills a three-slot
 * array that the private constructor splits between the base class and mboundView0. The
 * constructor ends with invalidateAll, which sets the flag and requests a pass, and
 * executeBindings only clears it. Nothing is stored by setVariable or onFieldChange.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Binding for the large variant of layout_checkin_alert_checkbox_list. Its slot map and flags match
 * LayoutCheckinAlertCheckboxListBindingImpl, so a change to one must be mirrored in the other.
 */
public class LayoutCheckinAlertCheckboxListBindingLargeImpl extends LayoutCheckinAlertCheckboxListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout; the text view takes slot 1 and the check box slot 2,
        // as cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAlertEventName, 1);
        sViewsWithIds.put(R.id.cbAlertCheck, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCheckinAlertCheckboxListBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2 and must exceed the highest slot number listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCheckinAlertCheckboxListBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared, then setRootTag records this binding on the root so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value of mDirtyFlags to 0x1, which keeps
                // hasPendingBindings true until the next pass.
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

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so the pass only zeroes the flag and later calls to
        // hasPendingBindings return false.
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
