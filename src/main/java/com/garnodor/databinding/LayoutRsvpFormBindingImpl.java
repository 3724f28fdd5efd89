/*
 * Concrete binding for layout_rsvp_form that owns the included toolbar_main binding. mapBindings
 * fills an eight-slot array: slot 0 holds the root, slot 1 the toolbar binding, and slots 2 to 7
 * the identified views. The private constructor passes these to the base class in its own
 * parameter order. Two dirty bits are kept: 0x1 for a toolbar change and 0x2 for a full refresh.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * toolbarFilter, so parent and child stay in step.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.BR;

public class LayoutRsvpFormBindingImpl extends LayoutRsvpFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 means the root holds the include. The single entry names layout toolbar_main and
        // puts its binding in slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.garnodor.R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the indices the private constructor casts; for example,
        // nestedScrollForm is read from slot 2 as a NestedScrollView.
        sViewsWithIds.put(com.garnodor.R.id.nestedScrollForm, 2);
        sViewsWithIds.put(com.garnodor.R.id.rvRSVPForm, 3);
        sViewsWithIds.put(com.garnodor.R.id.linBtnSaveForm, 4);
        sViewsWithIds.put(com.garnodor.R.id.btnSaveForm, 5);
        sViewsWithIds.put(com.garnodor.R.id.btnSaveAndNextForm, 6);
        sViewsWithIds.put(com.garnodor.R.id.pBar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRsvpFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRsvpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0, the toolbar binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garnodor.databinding.ToolbarMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The toolbar is invalidated directly on the next
                // line, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        toolbarFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (toolbarFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included toolbar binding observes with it as well.
        toolbarFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through to false.
                return onChangeToolbarFilter((com.garnodor.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarFilter(ToolbarMainBinding ToolbarFilter, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the toolbar bit and reports a change. Any specific property id
            // returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits first, then runs the toolbar's own bindings within the same pass.
        executeBindingsOn(toolbarFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
