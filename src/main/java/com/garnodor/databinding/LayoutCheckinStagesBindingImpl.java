/*
 * Shows one check-in stage: the CheckInStageList held in mCheckinData supplies the name for
 * tvCheckinStageEventName and the check-in SMS text for tvCheckinStageDesc. setCheckinData,
 * reached directly or through setVariable with BR.checkinData, stores the object, marks it dirty,
 * notifies listeners and requests a pass. invalidateAll marks a full rebind instead.
 * executeBindings takes and clears the flags under the object lock, then reads both getters from
 * one local copy of mCheckinData and writes both TextViews. The edit icon and the divider are only
 * located, never written.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.BR;
import com.garnodor.R;

/**
 * Binding for layout_checkin_stages. Dirty bit 0 (0x1) means checkinData changed, bit 1 (0x2) means
 * a full rebind; either one sets both texts.
 */
public class LayoutCheckinStagesBindingImpl extends LayoutCheckinStagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are views with ids that take no data. The root holds slot 0, and the two bound
        // TextViews hold slots 1 and 2 as cast below.
        sViewsWithIds.put(R.id.ivEditCheckinStage, 3);
        sViewsWithIds.put(R.id.bottomDivider, 4);
    }

    public LayoutCheckinStagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4. The count must stay above the highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCheckinStagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and both bound TextViews have their lookup tags cleared once mapped. setRootTag
        // then ties this binding to the root.
        this.linMain.setTag(null);
        this.tvCheckinStageDesc.setTag(null);
        this.tvCheckinStageEventName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a full pass, because executeBindings tests the
                // mask 0x3.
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
        if (BR.checkinData == variableId) {
            setCheckinData((com.garnodor.newmodels.CheckInStageList) variable);
        }
        else {
            // An unknown id returns false and stores nothing, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckinData(@Nullable com.garnodor.newmodels.CheckInStageList CheckinData) {
        this.mCheckinData = CheckinData;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll rather than dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkinData);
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
            // The flags are copied and zeroed under the same lock the setters use. A
            // setCheckinData call during the pass therefore sets a fresh bit, and its
            // requestRebind schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String checkinDataName = null;
        // Reading mCheckinData once makes both texts come from the same object, even if the setter
        // replaces it mid-pass.
        com.garnodor.newmodels.CheckInStageList checkinData = mCheckinData;
        java.lang.String checkinDataCheckInSms = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null and both TextViews receive null. For
                // example, setCheckinData(null) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the
                // texts are set.
                if (checkinData != null) {
                    // read checkinData.name
                    checkinDataName = checkinData.getName();
                    // read checkinData.checkInSms
                    checkinDataCheckInSms = checkinData.getCheckInSms();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckinStageDesc, checkinDataCheckInSms);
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
