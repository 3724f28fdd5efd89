/*
 * Builds the binding for the event profile screen by mapping 26 id-bearing views of
 * layout_event_profile, plus its RelativeLayout root, into the fields of
 * LayoutEventProfileBinding. The static table gives each id a slot from 1 to 26. mapBindings
 * collects the views into a 27-slot array with the root in slot 0, and the private constructor
 * casts each slot to its view type and passes it on. The constructor then tags the root and marks
 * the binding dirty; executeBindings only clears that mark, since the layout binds no data.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects the layout_event_profile layout to the view fields declared in
 * LayoutEventProfileBinding. It holds no variables and evaluates no expressions.
 */
public class LayoutEventProfileBindingImpl extends LayoutEventProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 26. Adding an id means taking the next slot,
        // raising the count given to mapBindings and passing a matching argument in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgEvent, 1);
        sViewsWithIds.put(R.id.ivBackArrow, 2);
        sViewsWithIds.put(R.id.tvEventName, 3);
        sViewsWithIds.put(R.id.tvEventDate, 4);
        sViewsWithIds.put(R.id.tvCheckedInCount, 5);
        sViewsWithIds.put(R.id.txtCheckInProgressPercent, 6);
        sViewsWithIds.put(R.id.checkInProgressBar, 7);
        sViewsWithIds.put(R.id.tvCheckedOutCount, 8);
        sViewsWithIds.put(R.id.txtStages, 9);
        sViewsWithIds.put(R.id.tableRowStages, 10);
        sViewsWithIds.put(R.id.ivStages, 11);
        sViewsWithIds.put(R.id.tvStagesHead, 12);
        sViewsWithIds.put(R.id.tableRowFastCheckIn, 13);
        sViewsWithIds.put(R.id.ivFastCheckIn, 14);
        sViewsWithIds.put(R.id.tvFastCheckIn, 15);
        sViewsWithIds.put(R.id.tableNewCheckins, 16);
        sViewsWithIds.put(R.id.tvAttendeeSearch, 17);
        sViewsWithIds.put(R.id.addRegistration, 18);
        sViewsWithIds.put(R.id.tableNewRegistration, 19);
        sViewsWithIds.put(R.id.tvNewRegistration, 20);
        sViewsWithIds.put(R.id.tableSessionCheckin, 21);
        sViewsWithIds.put(R.id.tableRowKioskMode, 22);
        sViewsWithIds.put(R.id.tableAnalytics, 23);
        sViewsWithIds.put(R.id.tvAnalytics, 24);
        sViewsWithIds.put(R.id.relPBar, 25);
        sViewsWithIds.put(R.id.pBar, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutEventProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: slot 0 for the root plus 26 registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutEventProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base class's parameter order, so slots are read out of sequence.
        // addRegistration comes first from slot 18, then checkInProgressBar from slot 7, and pBar
        // and relPBar take slots 26 and 25. A cast that does not match a view's real type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Locked because invalidateAll and executeBindings also change mDirtyFlags under the same
        // monitor.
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
