/*
 * Gathers the event list screen's views into a twelve-slot array and passes them to the parent
 * binding's eleven public fields. Those views are the toolbar and its title, the sidebar and
 * refresh icons, the swipe container and its list, the empty, offline and loading panels, a
 * progress bar and the sync row. Slot numbers come from the static id map. The private constructor
 * reads each view from its slot in the parent's parameter order. The constructor ends with
 * invalidateAll, which sets the single dirty bit and requests a rebind; executeBindings only
 * clears it, and hasPendingBindings reports it.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Connects fragment_event_list to the view fields declared in FragmentEventListBinding. It holds no
 * variables and evaluates no expressions.
 */
public class FragmentEventListBindingImpl extends FragmentEventListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 11 in the order of the puts below; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ivSideBar, 3);
        sViewsWithIds.put(R.id.swipeRefreshEventList, 4);
        sViewsWithIds.put(R.id.recyclerViewEventList, 5);
        sViewsWithIds.put(R.id.linearNoEvent, 6);
        sViewsWithIds.put(R.id.linearNoInternet, 7);
        sViewsWithIds.put(R.id.llPb, 8);
        sViewsWithIds.put(R.id.progressBar2, 9);
        sViewsWithIds.put(R.id.tableEventSync, 10);
        sViewsWithIds.put(R.id.ivImageRefresh, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its parameters alphabetically, so ivImageRefresh comes first from slot
        // 11, ivSideBar from slot 3, and the toolbar and its title from slots 1 and 2 come last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TableRow) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, bit 0, stands for a full rebind, and it replaces the all-ones
                // value the field starts with.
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
            // No variables exist, so the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
