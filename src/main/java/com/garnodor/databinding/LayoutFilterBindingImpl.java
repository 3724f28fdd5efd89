/*
 * Binds one saved-filter row. The constructor maps six views, hands them to LayoutFilterBinding
 * and schedules a full pass. setFilterData, called directly or through setVariable with id 4,
 * stores the filter and asks for a rebind. executeBindings then writes the filter's name into
 * tvFilterName.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Binding for layout_filter. Dirty bit 0 (0x1) means filterData changed; bit 1 (0x2) means a full
 * rebind. Each pass sets the filter name text from filterData.
 */
public class LayoutFilterBindingImpl extends LayoutFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearFilterMain, 2);
        sViewsWithIds.put(R.id.tvFilterDesc, 3);
        sViewsWithIds.put(R.id.linearEditFilter, 4);
        // tvFilterName is not listed here because mapBindings finds it through its binding tag at
        // slot 1. The ids listed fill slots 2 to 5.
        sViewsWithIds.put(R.id.ivEditCheckinStage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This line and the next clear the tags that mapBindings used to find the root and
        // tvFilterName, the two views not matched by id.
        this.mboundView0.setTag(null);
        this.tvFilterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (4 == variableId) {
            setFilterData((com.garnodor.models.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterData(@Nullable com.garnodor.models.Filter FilterData) {
        this.mFilterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 before the rebind. The flag set above makes the next
        // pass read the new filter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags in one locked step. A setFilterData call that
            // arrives during the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterDataName = null;
        com.garnodor.models.Filter filterData = mFilterData;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the text is
        // written. After setFilterData alone the flags are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves filterDataName null, and that null is still passed to
                // setText below.
                if (filterData != null) {
                    // read filterData.name
                    filterDataName = filterData.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterName, filterDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterData
        flag 1 (0x2L): null
    flag mapping end*/
}
