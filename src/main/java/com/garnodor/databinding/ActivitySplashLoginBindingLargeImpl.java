/*
 * Keeps the two login text fields and a BodyParameters user in step in both directions. The
 * constructor collects the layout's views into a 15-slot array, passes them to the parent and
 * calls invalidateAll, so the first pass attaches text watchers. setUser flags the text as dirty
 * and schedules a rebind, after which executeBindings writes email and password into the fields.
 * Typing triggers the two InverseBindingListener fields, which copy the text back into the same
 * user object. All coordination goes through mDirtyFlags, updated while synchronized on this
 * binding.
 */
package com.garnodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public class ActivitySplashLoginBindingLargeImpl extends ActivitySplashLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 do not appear
        // here, though the constructor still reads them.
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

    public ActivitySplashLoginBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14. The largest used is 14, for btnLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySplashLoginBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed local fields. Casts follow slot order, such
        // as bindings[1] to etTextEmail and bindings[2] to etTextPassword, and must line up with
        // the parent's parameter order.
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
        // Clears the tags of the mapped text fields and root. setRootTag then records this binding
        // on the root so a later bind() returns it.
        this.etTextEmail.setTag(null);
        this.etTextPassword.setTag(null);
        this.relSplashMain.setTag(null);
        setRootTag(root);
        // Queues the first pass with flag 0x2, which covers both the text and the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites a pending 0x1. That is harmless because 0x2 still
                // satisfies the 0x3 mask that refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet consumed a request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is taken, and stored as user. Other ids report false. A non-BodyParameters
        // value fails at the cast.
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
        // Only the flag update below is synchronized; the field write is not.
        this.mUser = User;
        synchronized(this) {
            // OR preserves 0x2, so the watchers are still attached when setUser comes before the
            // first bind.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for property 8, then asks for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never requests a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags atomically. A setUser that arrives mid-pass raises new
            // bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPassword = null;
        com.garnodor.api.BodyParameters user = mUser;
        java.lang.String userEmail = null;

        // Either flag refreshes the text. For example, 0x1 from setUser or 0x2 from invalidateAll
        // both pass this test. A null user leaves both values null.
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
        // The watchers depend on 0x2 alone. For example, 0x1 changes only the text, and 0x3
        // changes text and watchers together.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each change to the email field. It reads the text and writes it straight into
        // user.email, without notifying or rebinding.
        @Override
        public void onChange() {
            // Inverse of user.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTextEmail);
            // localize variables for thread safety
            // user
            com.garnodor.api.BodyParameters user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            // Skips the write when no user is bound, so the text lives only in the view.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.email = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private InverseBindingListener etTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the email listener for user.password. With no user bound, the password text is
        // not stored in any object.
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
