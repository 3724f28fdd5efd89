/*
 * Maps the attendee form's inflated views onto typed fields and passes binding lifecycle calls on
 * to the toolbar_main binding included at its root. The two static tables tell mapBindings which
 * slot each view goes into. The private constructor then casts those slots into the superclass
 * fields, so the slot numbers in both places must agree. A long of dirty bits, guarded by
 * synchronizing on this, records whether a rebind is owed. invalidateAll and onChangeToolbarFilter
 * set those bits and executeBindings clears them, and most calls are also forwarded to the toolbar
 * binding.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.BR;
import com.garnodor.R;

/**
 * Connects activity_new_attendee_form to the view fields declared in
 * ActivityNewAttendeeFormBinding. It holds no variables and evaluates no expressions.
 */
public class ActivityNewAttendeeFormBindingImpl extends ActivityNewAttendeeFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, one for each array index the constructor reads: slot 0 is the root, slot
        // 1 is the include, and slots 2 to 17 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 0 holds the toolbar_main include, whose binding
        // mapBindings stores in slot 1; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.garnodor.R.layout.toolbar_main});
        // Each id-to-slot pair decides where mapBindings places that view; edtFirstName, for
        // example, goes to slot 5, so bindings[5] must be cast to MaterialEditText in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollForm, 2);
        sViewsWithIds.put(R.id.linMainLayout, 3);
        sViewsWithIds.put(R.id.tvHeadQuickAdd, 4);
        sViewsWithIds.put(R.id.edtFirstName, 5);
        sViewsWithIds.put(R.id.edtLastName, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.frmPhoneCode, 8);
        sViewsWithIds.put(R.id.edtPhoneCode, 9);
        sViewsWithIds.put(R.id.edtPhone, 10);
        sViewsWithIds.put(R.id.edtOrganisationName, 11);
        sViewsWithIds.put(R.id.edtDesignation, 12);
        sViewsWithIds.put(R.id.edtNote, 13);
        sViewsWithIds.put(R.id.rvTickets, 14);
        sViewsWithIds.put(R.id.rvForms, 15);
        sViewsWithIds.put(R.id.btnSaveForm, 16);
        sViewsWithIds.put(R.id.btnSaveAndNextForm, 17);
    }

    public ActivityNewAttendeeFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 18 objects from both tables before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewAttendeeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.garnodor.databinding.ToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tag used to locate the root view, now that the view sits in its slot.
        this.linMain.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns it instead
        // of binding again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 stays set and any toolbar flag is
                // dropped; hasPendingBindings still reports true.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        toolbarFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as well, because executeBindings runs the toolbar's bindings
        // as part of this one.
        if (toolbarFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle.
        toolbarFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is registered; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarFilter((com.garnodor.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarFilter(com.garnodor.databinding.ToolbarMainBinding ToolbarFilter, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets flag 0 and returns true, which
        // makes the base class schedule a rebind; a single named field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a mark set during that run survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work here is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbarFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
