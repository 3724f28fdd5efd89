/*
 * Keeps the two login text fields and the user object in step in both directions. The constructor
 * maps the layout's views into a 15-slot array, hands them to the parent and calls invalidateAll,
 * so the first executeBindings installs the text watchers. setUser marks the text dirty and
 * requests a rebind, and executeBindings then copies email and password into the fields. When the
 * user types, the two InverseBindingListener fields write the text back into the same user object.
 * mDirtyFlags is the shared state, guarded by synchronizing on this binding.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public class ActivitySplashLoginBindingImpl extends ActivitySplashLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are not listed
        // here, yet the constructor still reads them from the same array.
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.linLoginContentMain, 5);
        sViewsWithIds.put(R.id.viewTop, 6);
        sViewsWithIds.put(R.id.relSemiCircle, 7);
        sViewsWithIds.put(R.id.linLoginContent, 8);
        sViewsWithIds.put(R.id.tvForgotPassword, 9);
        sViewsWithIds.put(R.id.linLogin, 10);
        sViewsWithIds.put(R.id.tvTermService, 11);
        sViewsWithIds.put(R.id.relLoader, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.btnLogin, 14);
    }

    public ActivitySplashLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 0 through 14, where 14 is the highest index used (btnLogin).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySplashLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. Argument order must match the parent
        // constructor: for example, bindings[14] becomes btnLogin and bindings[0] becomes
        // relSplashMain.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the two text fields and the root once they are mapped. setRootTag
        // then tags the root with this binding so bind() can find it again.
        this.etTextEmail.setTag(null);
        this.etTextPassword.setTag(null);
        this.relSplashMain.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings both fills the text and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so a pending 0x1 is dropped. This loses nothing,
                // because 0x2 alone still passes the 0x3 text check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a refresh is still queued; executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id handled as user. Any other id returns false, telling the caller the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setUser((com.garnodor.api.BodyParameters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garnodor.api.BodyParameters User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setUser before the first bind still leaves the watchers
            // to be installed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setUser during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPassword = null;
        com.garnodor.api.BodyParameters user = mUser;
        java.lang.String userEmail = null;

        // 0x3 matches either flag, so text is copied after setUser (0x1) and after invalidateAll
        // (0x2). With a null user, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.password
                    userPassword = user.password;
                    // read user.email
                    userEmail = user.email;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTextEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTextPassword, userPassword);
        }
        // Only 0x2 installs the watchers, so they are set per invalidateAll and not on every
        // setUser. For example, flags 0x1 refresh the text only, while 0x3 do both.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes. It reads the view's current text and stores it in
        // user.email, with no property notification and no rebind request.
        @Override
        public void onChange() {
            // Inverse of user.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTextEmail);
            // localize variables for thread safety
            // user
            com.garnodor.api.BodyParameters user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            // The null check guards the write: typing before any user is set changes only the
            // view.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.email = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private InverseBindingListener etTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the email listener but fills user.password. With no user set, the typed password
        // is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of user.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTextPassword);
            // localize variables for thread safety
            // user
            com.garnodor.api.BodyParameters user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.password = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
