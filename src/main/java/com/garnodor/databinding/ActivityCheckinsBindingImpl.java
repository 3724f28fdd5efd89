/*
 * Fills the view fields of ActivityCheckinsBinding for R.layout.activity_checkins and keeps a
 * single dirty flag. Construction maps the tree into 27 slots, passes slots 1 to 26 to the parent
 * in its parameter order, and keeps the root from slot 0. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. There are no variables or
 * expressions, so a rebind only resets the flag.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

public class ActivityCheckinsBindingImpl extends ActivityCheckinsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 26 and the root takes 0. A new id needs a fresh index, and the array
     * size must then grow to match.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar_create_post, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_sub_title, 4);
        sViewsWithIds.put(R.id.swipeAttendeeList, 5);
        sViewsWithIds.put(R.id.recyclerViewAttendeeList, 6);
        sViewsWithIds.put(R.id.recyclerViewAttendeeListSearch, 7);
        sViewsWithIds.put(R.id.swipeAttendeeListSort, 8);
        sViewsWithIds.put(R.id.linearAttendeeAZ, 9);
        sViewsWithIds.put(R.id.recyclerViewAttendeeListAZ, 10);
        sViewsWithIds.put(R.id.llPb, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.linearNoAttendee, 13);
        sViewsWithIds.put(R.id.noAttendeeImage, 14);
        sViewsWithIds.put(R.id.linSync, 15);
        sViewsWithIds.put(R.id.imgSync, 16);
        sViewsWithIds.put(R.id.tvNewDataAttendee, 17);
        sViewsWithIds.put(R.id.fabCheckIn, 18);
        sViewsWithIds.put(R.id.linBottom, 19);
        sViewsWithIds.put(R.id.tableAttendeeSync, 20);
        sViewsWithIds.put(R.id.ivImageRefresh, 21);
        sViewsWithIds.put(R.id.tvClearFilter, 22);
        sViewsWithIds.put(R.id.relSearch, 23);
        sViewsWithIds.put(R.id.relSearch1, 24);
        sViewsWithIds.put(R.id.imgSearch, 25);
        sViewsWithIds.put(R.id.edtSearch, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 26 ids plus the root. This number must stay larger than the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCheckinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, the second
        // argument is bindings[26] (edtSearch) and the third is bindings[18] (fabCheckIn). A cast
        // that does not match the view's real class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.l4digital.fastscroll.FastScrollRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TableRow) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root, a RelativeLayout. It is kept here because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so the tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the flag from its all-ones initial value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag stay under the instance lock to match the reads in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is ignored and reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
