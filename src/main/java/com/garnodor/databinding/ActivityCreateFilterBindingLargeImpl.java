/*
 * The same ten-slot layout as the default variant: root in slot 0, included toolbar in slot 1,
 * id'd views in slots 2 to 9. The constructor fills the base fields from those slots and
 * invalidates everything. Bit 1 of the dirty flags means invalidate-all and bit 0 means the
 * toolbar changed. Executing bindings only resets the flags and delegates to the included toolbar
 * binding.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.BR;
import com.garnodor.R;

/**
 * Binding for the large variant of activity_create_filter. Its slot map and flags match
 * ActivityCreateFilterBindingImpl, so a change to one must be mirrored in the other.
 */
public class ActivityCreateFilterBindingLargeImpl extends ActivityCreateFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 10 must cover every slot index used below, up to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1 receives the binding for toolbar_create_filter, included from the layout at index
        // 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_create_filter"},
            new int[] {1},
            new int[] {com.garnodor.R.layout.toolbar_create_filter});
        // Views listed by id get slots 2 to 9; for example llBtnAdd1 lands in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAddDynamic1, 2);
        sViewsWithIds.put(R.id.recyclerViewAndPart, 3);
        sViewsWithIds.put(R.id.llBtnAdd1, 4);
        sViewsWithIds.put(R.id.View1, 5);
        sViewsWithIds.put(R.id.llAddDynamic2, 6);
        sViewsWithIds.put(R.id.recyclerViewOrPart, 7);
        sViewsWithIds.put(R.id.llBtnAdd2, 8);
        sViewsWithIds.put(R.id.View2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateFilterBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFilterBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field. The casts must match the view
        // types in this large layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garnodor.databinding.ToolbarCreateFilterBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with the no-field bit 0x2, which forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarCreateFilter.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar counts as pending even when this binding's own flags are 0.
        if (toolbarCreateFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every call reports success without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbarCreateFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; every other id falls through and reports
                // false.
                return onChangeToolbarCreateFilter((com.garnodor.databinding.ToolbarCreateFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCreateFilter(com.garnodor.databinding.ToolbarCreateFilterBinding ToolbarCreateFilter, int fieldId) {
        // BR._all signals a change to every field of the toolbar binding and is the only case that
        // marks bit 0.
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
            // Resetting to 0 here makes hasPendingBindings false again, unless the toolbar is
            // still dirty.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(toolbarCreateFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCreateFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
