/*
 * Fills one stage row of the attendee profile. Only tvCheckinStageEventName takes data, namely the
 * name of the CheckInStageList held in mCheckinData. mapBindings builds six slots: the constructor
 * passes five views to the base class and keeps the root LinearLayout as mboundView0.
 * setCheckinData, reached directly or via setVariable with id 2, stores the object, marks it
 * dirty, notifies listeners for that same id and requests a pass. executeBindings snapshots and
 * clears the flags under the object lock, then writes the name text.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Binding for layout_checkinstage_attendee_info_single_row. Dirty bit 0 (0x1) means checkinData
 * changed; bit 1 (0x2) means a full rebind. Each pass sets the stage name text from checkinData.
 */
public class LayoutCheckinstageAttendeeInfoSingleRowBindingImpl extends LayoutCheckinstageAttendeeInfoSingleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views with ids that take no data here. Slot 0, the root, and slot 1,
        // the name TextView, are not listed in this table.
        sViewsWithIds.put(R.id.llAddCheckinStage, 2);
        sViewsWithIds.put(R.id.tvCheckinStageDesc, 3);
        sViewsWithIds.put(R.id.tvCheckInStageStatus, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCheckinstageAttendeeInfoSingleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5. The count must stay above the highest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCheckinstageAttendeeInfoSingleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name TextView have their lookup tags cleared, and setRootTag then
        // records this binding on the root.
        this.tvCheckinStageEventName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. That can drop a pending 0x1 harmlessly, because 0x2
                // alone passes the 0x3 test and the pass rereads mCheckinData.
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
        // Variable id 2 is the only id accepted, and it must match the id passed to
        // notifyPropertyChanged in setCheckinData. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setCheckinData((com.garnodor.newmodels.CheckInStageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckinData(@Nullable com.garnodor.newmodels.CheckInStageList CheckinData) {
        this.mCheckinData = CheckinData;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding for property id 2 are told of the change, while the view
        // update waits for the scheduled pass.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setCheckinData arriving during the pass
            // sets a fresh bit, and its own requestRebind schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String checkinDataName = null;
        com.garnodor.newmodels.CheckInStageList checkinData = mCheckinData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves checkinDataName null, so the TextView receives null. For
                // example, setCheckinData(null) yields flags 0x1, and 0x1 & 0x3 = 0x1, so the name
                // is replaced.
                if (checkinData != null) {
                    // read checkinData.name
                    checkinDataName = checkinData.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckinStageEventName, checkinDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkinData
        flag 1 (0x2L): null
    flag mapping end*/
}
