/*
 * Concrete binding for home_regisst that only locates views and keeps the dirty-flag bookkeeping
 * the base expects. The constructor maps 14 slots, hands 13 of them to the parent constructor and
 * keeps the root in mboundView0. No expression binds any view, so executeBindings only clears the
 * single 0x1 bit that invalidateAll sets.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HomeRegisstBindingImpl extends HomeRegisstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index that mapBindings fills. Slot 0 is kept for the root,
        // which has no entry here.
        sViewsWithIds.put(R.id.group_home_regist, 1);
        sViewsWithIds.put(R.id.iv_regist, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.suspen_top, 4);
        sViewsWithIds.put(R.id.iv_kf_enterance, 5);
        sViewsWithIds.put(R.id.iv_cherk_channel, 6);
        sViewsWithIds.put(R.id.iv_b2c_tip, 7);
        sViewsWithIds.put(R.id.group_back_inqury, 8);
        sViewsWithIds.put(R.id.back_inqury, 9);
        sViewsWithIds.put(R.id.iv_back_inqury, 10);
        sViewsWithIds.put(R.id.tv_back_inqury, 11);
        sViewsWithIds.put(R.id.tv_inqury_down_time, 12);
        sViewsWithIds.put(R.id.icNewerGift, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeRegisstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the 13 views with ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeRegisstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // backInqury comes from slot 9 and groupHomeRegist from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.example.yiyaoguan111.view.CountDownTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs a bit of its own.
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
        // There is no variable to store; the method returns true for whatever id is passed.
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
            // Only the flags are cleared, which makes hasPendingBindings return false after a
            // pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start, and the constructor's invalidateAll reduces them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
