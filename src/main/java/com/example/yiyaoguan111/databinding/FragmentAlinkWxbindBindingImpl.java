/*
 * Connects the fragment_alink_wxbind views to a single TokenResult variable. The constructor finds
 * the views, and each later change raises a dirty flag and asks for a rebind. executeBindings then
 * reads the token's mobile and operator type and passes the operator type through
 * LinkLoginUtil.getOperator. It writes the results into tvMobile and tvOperator. After
 * construction, mDirtyFlags is touched only under the object's lock and is the state shared
 * between the setter and the rebind.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class FragmentAlinkWxbindBindingImpl extends FragmentAlinkWxbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expressions to their slots in the bindings array.
        // tvMobile and tvOperator take slots 1 and 2 without an entry here, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_bind, 5);
        sViewsWithIds.put(R.id.tv_other_bind, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlinkWxbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the two bound text views and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlinkWxbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and on the two bound text views once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvMobile.setTag(null);
        this.tvOperator.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the current TokenResult, even when it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. executeBindings treats it like a TokenResult change because
                // both bits fall under its 0x3 mask.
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
        // 31 is the variable id of tokenResult
        if (31 == variableId) {
            setTokenResult((cc.lkme.linkaccount.callback.TokenResult) variable);
        }
        else {
            // Any other id is rejected so the caller can tell this layout lacks that variable. For
            // id 31, a value that is not a TokenResult fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTokenResult(@Nullable cc.lkme.linkaccount.callback.TokenResult TokenResult) {
        // The field is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mTokenResult = TokenResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested. The views themselves change
        // only in the later executeBindings pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setTokenResult arriving during this
        // rebind therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTokenResultGetOperatorType = null;
        java.lang.String convertMobile = null;
        java.lang.String tokenResultMobile = null;
        cc.lkme.linkaccount.callback.TokenResult tokenResult = mTokenResult;

        // Example: after setTokenResult the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the
        // values are read. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null token both strings stay null, and null is what getOperator and
                // tvMobile receive.
                if (tokenResult != null) {
                    // read tokenResult.operatorType
                    javaLangStringTokenResultGetOperatorType = tokenResult.getOperatorType();
                    // read tokenResult.mobile
                    tokenResultMobile = tokenResult.getMobile();
                }


                // read com.example.yiyaoguan111.util.LinkLoginUtil.getOperator(tokenResult.getOperatorType())
                convertMobile = com.example.yiyaoguan111.util.LinkLoginUtil.getOperator(javaLangStringTokenResultGetOperatorType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, tokenResultMobile);
            // The operator label goes through LoginCommonAdapter.getOperatorType with the
            // converted value rather than a plain setText.
            com.example.yiyaoguan111.login.LoginCommonAdapter.getOperatorType(this.tvOperator, convertMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tokenResult
        flag 1 (0x2L): null
    flag mapping end*/
}
