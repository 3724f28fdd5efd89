/*
 * Concrete binding for layout_attendee_info. It finds the layout's views once, passes them to the
 * parent class's fields and then keeps only a dirty flag, because executeBindings has nothing to
 * apply except clearing that flag. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor reads those slots back by index, with slot 0
 * holding the root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

public class LayoutAttendeeInfoBindingImpl extends LayoutAttendeeInfoBinding {

    /**
     * Null: no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Indexes 1 to 22 are
     * listed, and index 0 is left for the root, which gives 23 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.relLayout, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.frmProfile, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.linAttendee, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.txtCompany, 8);
        sViewsWithIds.put(R.id.anchor, 9);
        sViewsWithIds.put(R.id.nestedScroll, 10);
        sViewsWithIds.put(R.id.txtTicketHeading, 11);
        sViewsWithIds.put(R.id.rvTicketList, 12);
        sViewsWithIds.put(R.id.txtCheckedStageInHeading, 13);
        sViewsWithIds.put(R.id.rvCheckinList, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.frame_tool, 16);
        sViewsWithIds.put(R.id.toolbar_bg, 17);
        sViewsWithIds.put(R.id.ivBackButton, 18);
        sViewsWithIds.put(R.id.toolbar_title, 19);
        sViewsWithIds.put(R.id.llPb, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.fab, 22);
    }

    public LayoutAttendeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must be one more than the largest index in sViewsWithIds, or a view would have no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutAttendeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. Each cast reads a slot by its table index:
        // anchor is registered at 9, so bindings[9] is passed as anchor. The parent constructor's
        // alphabetical order fixes the argument order, and bindings[0], the root, becomes
        // mainContent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.garnodor.custom_control.scrolling.ObservableScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag the root view carried so that mapBindings could identify it.
        this.mainContent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the -1 set just above with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), here and in the two
        // methods below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: -1 during construction, 1 after invalidateAll,
            // and 0 once executeBindings has run.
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
        // False tells ViewDataBinding that no rebind is needed. With a local field count of 0,
        // nothing is observed that would call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
