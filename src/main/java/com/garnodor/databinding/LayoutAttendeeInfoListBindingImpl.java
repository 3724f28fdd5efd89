/*
 * Concrete binding for layout_attendee_info_list. It maps the three named views to array slots 1
 * to 3, holds the RelativeLayout root from slot 0 in a private field, and tracks only a dirty
 * flag, because executeBindings has nothing to apply.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

public class LayoutAttendeeInfoListBindingImpl extends LayoutAttendeeInfoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are tvCheckName 1, tvCheckTime 2 and cbAttendeeCheck 3. The parent constructor
        // takes them as 3, 1, 2 because its parameters are in alphabetical order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCheckName, 1);
        sViewsWithIds.put(R.id.tvCheckTime, 2);
        sViewsWithIds.put(R.id.cbAttendeeCheck, 3);
    }
    /**
     * The root has no public field in the parent class, so outside code reaches it through
     * getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutAttendeeInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAttendeeInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // The root must be a RelativeLayout, or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending pass, and executeBindings resets the flag to 0.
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
        // Nothing is observed, because the local field count is 0.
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
}
