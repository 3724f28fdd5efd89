/*
 * Resolves the 36 id-bearing views of the attendee detail layout, plus the root LinearLayout, and
 * hands them to the base binding as typed fields. The static block assigns each id a slot from 1
 * to 36, and mapBindings fills a 37-slot array from the inflated tree. The private constructor
 * casts the slots in the base constructor's parameter order, which differs from slot order. No
 * variables or expressions exist, so the dirty flag only records that a first rebind is pending,
 * and executeBindings just clears it.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the attendee profile layout to the view fields declared in
 * LayoutAttendeeInfoNewBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutAttendeeInfoNewBindingImpl extends LayoutAttendeeInfoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is only a key into the bindings array; whatever number an id gets here
        // must be the one its cast reads in the private constructor.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linearToolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.mainContent, 5);
        sViewsWithIds.put(R.id.linearFilterMain, 6);
        sViewsWithIds.put(R.id.tvAttendeeName, 7);
        sViewsWithIds.put(R.id.tvBasicDetails, 8);
        sViewsWithIds.put(R.id.linearBasicDetail, 9);
        sViewsWithIds.put(R.id.linearEmail, 10);
        sViewsWithIds.put(R.id.tvEmailHead, 11);
        sViewsWithIds.put(R.id.tvAttendeeEmail, 12);
        sViewsWithIds.put(R.id.linearOrganization, 13);
        sViewsWithIds.put(R.id.tvOrganizationHead, 14);
        sViewsWithIds.put(R.id.tvAttendeeOrganization, 15);
        sViewsWithIds.put(R.id.linearDesignation, 16);
        sViewsWithIds.put(R.id.tvDesignationHead, 17);
        sViewsWithIds.put(R.id.tvAttendeeDesignation, 18);
        sViewsWithIds.put(R.id.linearEntryType, 19);
        sViewsWithIds.put(R.id.tvEntryTypeHead, 20);
        sViewsWithIds.put(R.id.tvAttendeeEntry, 21);
        sViewsWithIds.put(R.id.linearOrder, 22);
        sViewsWithIds.put(R.id.tvOrderHead, 23);
        sViewsWithIds.put(R.id.tvOrderNum, 24);
        sViewsWithIds.put(R.id.relRemark, 25);
        sViewsWithIds.put(R.id.edtRemark, 26);
        sViewsWithIds.put(R.id.tvCheckinHead, 27);
        sViewsWithIds.put(R.id.tvSeeLogs, 28);
        sViewsWithIds.put(R.id.stagesHeader, 29);
        sViewsWithIds.put(R.id.rvCheckInStages, 30);
        sViewsWithIds.put(R.id.llAddCheckinStage, 31);
        sViewsWithIds.put(R.id.tvCheckinStageEventName, 32);
        sViewsWithIds.put(R.id.tvCheckinStageDesc, 33);
        sViewsWithIds.put(R.id.tvCheckInStageStatus, 34);
        sViewsWithIds.put(R.id.bottomDivider, 35);
        // btnCheckIn takes slot 36, the highest, which is why mapBindings is asked for 37 entries:
        // indexes 0 through 36.
        sViewsWithIds.put(R.id.btnCheckIn, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAttendeeInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is missing from the inflated tree, its slot stays null and the cast passes null
        // on to the base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutAttendeeInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bottomDivider
        // from slot 35 comes second and btnCheckIn from slot 36 third. Renumbering ids in the
        // static block therefore means editing the matching indexes here, not the argument order.
        // Slot 26, edtRemark, is cast to the MaterialEditText type, so the view with that id must
        // be of that class.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[35]
            , (android.widget.Button) bindings[36]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TableRow) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the root itself, the LinearLayout that mapBindings located by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing that tag before setRootTag leaves the binding, not the layout tag, on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind, which is
        // what later clears them.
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
            // Accepts any variable id with a true result while storing nothing, since the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable is watched and nothing here can
        // dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
