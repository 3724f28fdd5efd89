/*
 * Concrete binding for activity_attendee_filter. The public constructor walks the view tree once
 * with mapBindings and fills a 30-slot array: slot 0 holds the root RelativeLayout and slots 1 to
 * 29 hold the views listed in sViewsWithIds. The private constructor casts each slot and hands it
 * to ActivityAttendeeFilterBinding. The layout declares no variables and no observable fields, so
 * binding work reduces to one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

public class ActivityAttendeeFilterBindingImpl extends ActivityAttendeeFilterBinding {

    /**
     * Null because the layout contains no include elements whose bindings would need their own
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes in the bindings array that mapBindings fills. For example,
     * R.id.btnApply maps to 29, so bindings[29] is the view later cast to Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left out of the map because the root view is reached through its tag rather
        // than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.linMenus, 4);
        sViewsWithIds.put(R.id.tvAddFilter, 5);
        sViewsWithIds.put(R.id.tvSortByHead, 6);
        sViewsWithIds.put(R.id.linearSortByMain, 7);
        sViewsWithIds.put(R.id.cardRecentFilter, 8);
        sViewsWithIds.put(R.id.linearRecentFilter, 9);
        sViewsWithIds.put(R.id.ivRecentFilter, 10);
        sViewsWithIds.put(R.id.tvRecentFilter, 11);
        sViewsWithIds.put(R.id.cardSortFilter, 12);
        sViewsWithIds.put(R.id.linearSortFilter, 13);
        sViewsWithIds.put(R.id.ivSortFilter, 14);
        sViewsWithIds.put(R.id.tvSortFilter, 15);
        sViewsWithIds.put(R.id.tvStatusHead, 16);
        sViewsWithIds.put(R.id.linearFilterByMain, 17);
        sViewsWithIds.put(R.id.linAttendanceStatus, 18);
        sViewsWithIds.put(R.id.imgAttendanceStatus, 19);
        sViewsWithIds.put(R.id.linRegistrationType, 20);
        sViewsWithIds.put(R.id.imgRegistrationType, 21);
        sViewsWithIds.put(R.id.linCustomFilter, 22);
        sViewsWithIds.put(R.id.imgCustomFilter, 23);
        sViewsWithIds.put(R.id.linearStatusMain, 24);
        sViewsWithIds.put(R.id.linCheckedIn, 25);
        sViewsWithIds.put(R.id.imgCheckedIn, 26);
        sViewsWithIds.put(R.id.linNotCheckedIn, 27);
        sViewsWithIds.put(R.id.imgNotCheckedIn, 28);
        sViewsWithIds.put(R.id.btnApply, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 30 slots is the 29 mapped views plus the root at index 0. Adding a view to sViewsWithIds
     * without raising this count would overflow the array.
     */
    public ActivityAttendeeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAttendeeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the binding tracks no observable fields. Each
        // bindings index must match the one assigned in sViewsWithIds, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Lets later bind or getBinding calls on the same root return this instance instead of
        // mapping the tree again.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the instance so that a flag change here cannot interleave with the clearing
        // done in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so scheduling the pass never happens while
        // mDirtyFlags is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a set flag has not yet been cleared by executeBindings.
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
        // Always returns false: with no observable fields registered, no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since no expressions or variables are bound to any view.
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
