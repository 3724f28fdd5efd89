/*
 * Builds the binding for one event row by mapping the row layout's eight id-bearing views into the
 * fields of LayoutEventListSingleRowNewBinding. sViewsWithIds gives each view id a slot.
 * mapBindings fills an array with the root at slot 0 and those views at their slots, and the
 * private constructor hands the slots to the base class. After the root is tagged, the binding is
 * marked dirty; executeBindings only resets the flag, because nothing is bound from data.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_event_list_single_row_new layout to the view fields declared in
 * LayoutEventListSingleRowNewBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutEventListSingleRowNewBindingImpl extends LayoutEventListSingleRowNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count of 9 passed to mapBindings, and slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.linearMainContainer, 1);
        sViewsWithIds.put(R.id.imgEvent, 2);
        sViewsWithIds.put(R.id.tvEventName, 3);
        sViewsWithIds.put(R.id.tvEventDate, 4);
        sViewsWithIds.put(R.id.tvAttendeeCount, 5);
        sViewsWithIds.put(R.id.tvAttendeeCountLable, 6);
        sViewsWithIds.put(R.id.tvCheckdinCount, 7);
        sViewsWithIds.put(R.id.tvCheckdinCountLable, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEventListSingleRowNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEventListSingleRowNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3, mapped from R.id.tvEventName, is passed last as tvEventName, while slot 2 is
        // passed first as imgEvent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // can return it.
        setRootTag(root);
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
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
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
