/*
 * Binds a navigation-drawer row, a LinearLayout root with an icon and a title, in which only the
 * title is driven by the navDrawerItem variable. Setting the item marks bit 0 dirty and requests a
 * rebind; executeBindings then snapshots and clears the flags and, if bit 0 or bit 1 is set,
 * copies the item's title into the TextView.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnodor.R;

/**
 * Binding for nav_drawer_row. Dirty bit 0 (0x1) means navDrawerItem changed; bit 1 (0x2) means a
 * full rebind. Each pass sets the title text from navDrawerItem.
 */
public class NavDrawerRowBindingImpl extends NavDrawerRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, slot 1, has no entry here; mapBindings finds it by the binding tag the layout
        // gives views with expressions, and the constructor later clears that tag.
        sViewsWithIds.put(R.id.itemIcon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavDrawerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavDrawerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit; with bit 0 clear, the next pass still sets the
                // title because it tests the mask 0x3.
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
        // 7 is the id this class treats as navDrawerItem; any other id returns false and sets
        // nothing.
        if (7 == variableId) {
            setNavDrawerItem((com.garnodor.models.NavDrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavDrawerItem(@Nullable com.garnodor.models.NavDrawerItem NavDrawerItem) {
        this.mNavDrawerItem = NavDrawerItem;
        synchronized(this) {
            // ORs in bit 0 so that a pending full-rebind bit is kept; a set call before the first
            // pass leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags under the lock means a setter call during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navDrawerItemTitle = null;
        // Read once so that the null check and getTitle use the same item.
        com.garnodor.models.NavDrawerItem navDrawerItem = mNavDrawerItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the TextView is given null text.
                if (navDrawerItem != null) {
                    // read navDrawerItem.title
                    navDrawerItemTitle = navDrawerItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, navDrawerItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDrawerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
