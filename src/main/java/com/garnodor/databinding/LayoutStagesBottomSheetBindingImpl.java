/*
 * Maps the bottom sheet's inflated views onto the base binding's fields. Here the root is itself a
 * named field, bottomSheet, so slot 0 goes straight to the base instead of to a separate root
 * field. mapBindings fills 17 slots, the root plus the 16 ids in the static table, and the private
 * constructor casts each one. Construction then sets the single dirty bit and schedules a rebind,
 * whose executeBindings only clears it.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_stages_bottom_sheet layout to the view fields declared in
 * LayoutStagesBottomSheetBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutStagesBottomSheetBindingImpl extends LayoutStagesBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 16 in the order they are put; slot 0 is taken by the root, hence 17
        // below.
        sViewsWithIds.put(R.id.tvCheckinHeader, 1);
        sViewsWithIds.put(R.id.tvCreateNewStage, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.linearCreateStage, 4);
        sViewsWithIds.put(R.id.tvCreateStage, 5);
        sViewsWithIds.put(R.id.linearCreateFilter, 6);
        sViewsWithIds.put(R.id.tvCreateFilter, 7);
        sViewsWithIds.put(R.id.recyclerCheckinList, 8);
        sViewsWithIds.put(R.id.linCreateStageForm, 9);
        sViewsWithIds.put(R.id.edtStageName, 10);
        sViewsWithIds.put(R.id.cbSendSMS, 11);
        sViewsWithIds.put(R.id.linSendMessage, 12);
        sViewsWithIds.put(R.id.edtSmsTitle, 13);
        sViewsWithIds.put(R.id.txtSmsLimitTitle, 14);
        sViewsWithIds.put(R.id.edtSmsText, 15);
        sViewsWithIds.put(R.id.txtSmsLimitText, 16);
    }

    public LayoutStagesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id is missing from the inflated tree stays null in the returned array and
        // reaches its base field as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutStagesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 0, the
        // root, is the first argument because bottomSheet is the first field. If the layout
        // changes a view's class, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // The root's mapping tag is cleared through bottomSheet, since that field holds the root
        // view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Runs after the super call has assigned all 17 fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; the lock guards mDirtyFlags, which this method,
                // hasPendingBindings and executeBindings all share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled rebind runs executeBindings, which clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local-field count passed to the base means no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and does nothing else, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
