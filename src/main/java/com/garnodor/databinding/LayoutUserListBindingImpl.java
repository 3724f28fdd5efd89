/*
 * Links an attendee row, with picture, name, company, count and check-in views, to the twelve view
 * fields of LayoutUserListBinding, binding no variables or expressions. mapBindings fills a
 * twelve-slot array, the private constructor passes each slot to the parent in its parameter
 * order, and one dirty bit marks the empty binding pass as pending.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_user_list layout to the view fields declared in LayoutUserListBinding. It
 * holds no variables and evaluates no expressions.
 */
public class LayoutUserListBindingImpl extends LayoutUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids map to slots 1 to 11; slot 0 is the root, so the array length passed to
        // mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchingSpace, 1);
        sViewsWithIds.put(R.id.linUser, 2);
        sViewsWithIds.put(R.id.ivProfilePicture, 3);
        sViewsWithIds.put(R.id.ivProfilePictureNA, 4);
        sViewsWithIds.put(R.id.atleastCheckin, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvUserCompany, 7);
        sViewsWithIds.put(R.id.tvItemCount, 8);
        sViewsWithIds.put(R.id.linearUserCheckIn, 9);
        sViewsWithIds.put(R.id.ivGreenTick, 10);
        sViewsWithIds.put(R.id.ivAddUser, 11);
    }

    public LayoutUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes llUser, so llUser is the whole row and not a child view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // llUser is the root here, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.llUser.setTag(null);
        setRootTag(root);
        // Field initialisers set every flag bit; this narrows them to bit 0 and schedules the
        // first pass.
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
        // Both arguments are ignored and every id is reported as set.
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
            // No view is updated; clearing the flag is the whole pass, after which
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
