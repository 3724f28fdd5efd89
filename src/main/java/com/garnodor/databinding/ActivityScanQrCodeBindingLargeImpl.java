/*
 * Casts the views that mapBindings finds in the large scan layout into the toolbar binding and
 * barcode scanner fields, and holds the root LinearLayout as mboundView0. A long of dirty bits,
 * locked on this, tracks whether a rebind is due. Each lifecycle call that matters (invalidate,
 * pending check, lifecycle owner, execute) is also sent to the included toolbar_scan_qr binding.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.BR;
import com.garnodor.R;

/**
 * Binding for the large variant of activity_scan_qr_code. Its slot map and flags match
 * ActivityScanQrCodeBindingImpl, so a change to one must be mirrored in the other.
 */
public class ActivityScanQrCodeBindingLargeImpl extends ActivityScanQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to three entries, covering slots 0 through 2 read by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Records that the root at index 0 contains one include, toolbar_scan_qr, placed at index
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_scan_qr"},
            new int[] {1},
            new int[] {com.garnodor.R.layout.toolbar_scan_qr});
        // Only the scanner has an id entry, so it lands in slot 2; the root and the include get
        // their slots elsewhere.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanQrCodeBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the three-entry array before delegating, so the private constructor only casts
        // and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrCodeBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garnodor.databinding.ToolbarScanQrBinding) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            );
        // Slot 0 is the root layout, kept privately because the superclass declares no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2 and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: after this call only bit 1 is set, whatever was marked before.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Requested after the toolbar is invalidated, so the scheduled pass finds both this
        // binding and the toolbar dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when the toolbar alone has work, because executing this binding executes the
        // toolbar too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted or stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the toolbar binding, is the only observed field, given the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garnodor.databinding.ToolbarScanQrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garnodor.databinding.ToolbarScanQrBinding Toolbar, int fieldId) {
        // Sets bit 0 only for a BR._all notification from the toolbar, returning true so a rebind
        // is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so flags raised while the toolbar executes remain set afterwards.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing this binding means executing the toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
