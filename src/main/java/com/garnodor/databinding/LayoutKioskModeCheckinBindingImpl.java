/*
 * Finds the views of an inflated check-in layout, hands them to the base binding, then runs an
 * empty rebind cycle. The static table gives each view id a slot in the array that mapBindings
 * fills from the root, with the root itself in slot 0. The private constructor casts each slot and
 * passes it on. Construction ends in invalidateAll, which sets the one dirty bit and schedules a
 * rebind; executeBindings clears that bit without writing to any view.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_kiosk_mode_checkin layout to the view fields declared in
 * LayoutKioskModeCheckinBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutKioskModeCheckinBindingImpl extends LayoutKioskModeCheckinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot number it is put with, 1 to 7; slot 0 is the root, so the array
        // size passed to mapBindings is 8, and adding an id means raising that size too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgEvent, 1);
        sViewsWithIds.put(R.id.imgEventLogo, 2);
        sViewsWithIds.put(R.id.tvEventName, 3);
        sViewsWithIds.put(R.id.tvEventDate, 4);
        sViewsWithIds.put(R.id.tvStageName, 5);
        sViewsWithIds.put(R.id.btnScanQr, 6);
        sViewsWithIds.put(R.id.btnRegister, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutKioskModeCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutKioskModeCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order, so slot 7
        // comes first; if the layout changes a view's class, its cast throws ClassCastException
        // here. The 0 is the count of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit defined for this binding.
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
