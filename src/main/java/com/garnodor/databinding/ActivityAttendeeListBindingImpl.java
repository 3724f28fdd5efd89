/*
 * Holds the view references for the layout behind ActivityAttendeeListBinding and keeps a single
 * dirty flag for it. The public constructor walks the inflated tree once with mapBindings, which
 * uses sViewsWithIds to put each view that has an id into a fixed slot. The private constructor
 * then passes those slots to the parent constructor in the parent's parameter order. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. No variables or observed fields are wired, so a rebind only resets the flag.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

public class ActivityAttendeeListBindingImpl extends ActivityAttendeeListBinding  {

    /**
     * No included layouts are listed, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids here fill slots 1 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.session_name, 4);
        sViewsWithIds.put(R.id.linMenus, 5);
        sViewsWithIds.put(R.id.imgSync, 6);
        sViewsWithIds.put(R.id.imgFilter, 7);
        sViewsWithIds.put(R.id.swipeAttendeeList, 8);
        sViewsWithIds.put(R.id.recyclerViewAttendeeList, 9);
        sViewsWithIds.put(R.id.linearNoAttendee, 10);
        sViewsWithIds.put(R.id.noAttendeeImage, 11);
        sViewsWithIds.put(R.id.llPb, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.fabCheckIn, 14);
        sViewsWithIds.put(R.id.linBottom, 15);
        sViewsWithIds.put(R.id.tableAttendeeSync, 16);
        sViewsWithIds.put(R.id.ivImageRefresh, 17);
        sViewsWithIds.put(R.id.tvClearFilter, 18);
        sViewsWithIds.put(R.id.relSearch, 19);
        sViewsWithIds.put(R.id.relSearch1, 20);
        sViewsWithIds.put(R.id.imgSearch, 21);
        sViewsWithIds.put(R.id.edtSearch, 22);
    }

    public ActivityAttendeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the root at 0 plus the 22 mapped ids. This count must stay
        // larger than the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAttendeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with the parent constructor parameter in the same position. For
        // example, the second argument is bindings[22], which is the slot for R.id.edtSearch.
        // Moving a parameter without moving its cast passes a view of the wrong type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TableRow) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag on the root layout that mapBindings used to recognise it, which leaves
        // the view's tag free for other use.
        this.relAttendeeMain.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later look the binding
        // up from that view.
        setRootTag(root);
        // The field initializer runs before this line and leaves the flag at all ones. This call
        // replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the instance lock, so a reset in executeBindings
        // and a check here see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending: -1 after field setup, 1 after
            // invalidateAll, and 0 only once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every id and value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field is watched and no
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
