/*
 * Concrete binding for fragment_alink_login that turns the TokenResult variable into three texts.
 * setTokenResult stores the value, sets bit 0 of the dirty flags, notifies property observers and
 * requests a rebind, while invalidateAll sets bit 1. On the next pass executeBindings takes and
 * clears the flags under the instance lock. If either bit is set, it reads the operator type and
 * mobile from the result, maps the operator through LinkLoginUtil and writes the agreement, mobile
 * and operator views. The constructor maps ten slots, keeps the root layout and schedules a first
 * pass.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.lkme.linkaccount.callback.TokenResult;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.login.LoginCommonAdapter;
import com.example.yiyaoguan111.util.LinkLoginUtil;

public class FragmentAlinkLoginBindingImpl extends FragmentAlinkLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from these ids; slots 1 to 3 hold the bound text views and slot 0
        // holds the root, none of which are listed here.
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_switch_login, 6);
        sViewsWithIds.put(R.id.btn_alink_login, 7);
        sViewsWithIds.put(R.id.btn_wx_login, 8);
        sViewsWithIds.put(R.id.cb_login_aggrement, 9);
    }
    /**
     * Root LinearLayout, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlinkLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAlinkLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (com.example.yiyaoguan111.view.DrawableCenterTextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the three bound text views once mapping is done.
        this.tvAggrement.setTag(null);
        this.tvMobile.setTag(null);
        this.tvOperator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for no variable, but it still passes the 0x3 mask, so a full
                // invalidation rebinds all three texts.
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
        // 31 is the generated id of the tokenResult variable
        if (31 == variableId) {
            setTokenResult((TokenResult) variable);
        }
        else {
            // Other ids are not part of this layout; returning false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTokenResult(@Nullable TokenResult TokenResult) {
        this.mTokenResult = TokenResult;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the tokenResult property, using the same id that setVariable
        // checks.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one value of the variable.
        TokenResult tokenResult = mTokenResult;
        java.lang.String operator = null;
        java.lang.String stringFromTokenResultGetMobile = null;

        // Example: after setTokenResult alone the flags are 0x1, and 0x1 & 0x3 = 1, so the texts
        // are recomputed; with flags of 0 nothing is read or written.
        long dirtyFlagsAny0 = dirtyFlags & 0x3L;
        if (dirtyFlagsAny0 != 0) {
                    // read tokenResult != null ? tokenResult.getOperatorType() : null
                    operator = (tokenResult) != (null) ? (tokenResult).getOperatorType() : null;
                    // read tokenResult != null ? tokenResult.getMobile() : null
                    stringFromTokenResultGetMobile = (tokenResult) != (null) ? (tokenResult).getMobile() : null;

                    // map the operator type to its operator
                    operator = LinkLoginUtil.getOperator(operator);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null token result the mobile text is null and the operator is whatever
            // LinkLoginUtil returns for null; all three views are still written.
            LoginCommonAdapter.getOperatorAggrement(this.tvAggrement, operator);
            TextViewBindingAdapter.setText(this.tvMobile, stringFromTokenResultGetMobile);
            LoginCommonAdapter.getOperatorType(this.tvOperator, operator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tokenResult
        flag 1 (0x2L): null
    flag mapping end*/
}
