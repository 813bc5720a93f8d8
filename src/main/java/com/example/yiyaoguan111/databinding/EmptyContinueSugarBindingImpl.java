/*
 * Concrete binding for empty_continue_sugar with one variable, status. setVariable routes that
 * variable's id to setStatus, which stores the value in the parent's mStatus. executeBindings
 * reads no variable and only clears mDirtyFlags. The constructor maps a three-slot array, clears
 * the root tag and calls invalidateAll so that a rebind is scheduled.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class EmptyContinueSugarBindingImpl extends EmptyContinueSugarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 match the casts below: tv_empty becomes tvEmpty and tv_sign becomes
        // tvSign. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.tv_sign, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyContinueSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout plus two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyContinueSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work for hasPendingBindings.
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
        // 30 is the binding id of the "status" variable
        if (30 == variableId) {
            // A value that is not a CGMStatus fails this cast with a ClassCastException. Null
            // passes and clears the status.
            setStatus((com.example.yiyaoguan111.bluetooth.user.bloodsugar.CGMStatus) variable);
        }
        else {
            // Other ids return false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.example.yiyaoguan111.bluetooth.user.bloodsugar.CGMStatus Status) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mStatus = Status;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading mStatus, so no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
