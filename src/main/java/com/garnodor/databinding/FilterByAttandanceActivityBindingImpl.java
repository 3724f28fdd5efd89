/*
 * Binds filter_by_attandance_activity to the fields of FilterByAttandanceActivityBinding. Its
 * LinearLayout root holds a toolbar, attendance and registration check boxes, ticket and form
 * lists and a done button. The constructor maps the tree into an eleven-slot array once, casts
 * each entry to its widget type and passes them to the superclass, then stores and untags the
 * root. After that only the dirty flag changes: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects filter_by_attandance_activity to the view fields declared in
 * FilterByAttandanceActivityBinding. It holds no variables and evaluates no expressions.
 */
public class FilterByAttandanceActivityBindingImpl extends FilterByAttandanceActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered from 1 in this order, and the root alone holds slot 0, so ten ids give
        // 11 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.linAttendee, 3);
        sViewsWithIds.put(R.id.cbAttended, 4);
        sViewsWithIds.put(R.id.cbNotAttended, 5);
        sViewsWithIds.put(R.id.linRegistration, 6);
        sViewsWithIds.put(R.id.cbAppUser, 7);
        sViewsWithIds.put(R.id.ticketRecyclerView, 8);
        sViewsWithIds.put(R.id.formRecyclerView, 9);
        sViewsWithIds.put(R.id.btnDoneAdvanceFilter, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterByAttandanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FilterByAttandanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. So btnDoneAdvanceFilter
        // comes first, from slot 10, and toolbarTitle comes last, from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is true whatever variableId is.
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
