/*
 * Concrete binding for float_video_layout that only collects views: it declares no variables and
 * no expressions, so a binding pass changes nothing on screen. The constructor has mapBindings
 * fill a ten-slot array from the id table and passes the slots to the base constructor. It then
 * records itself on the root and schedules a first pass. A single long guarded by the instance
 * lock tracks whether a pass is pending.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class FloatVideoLayoutBindingImpl extends FloatVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from these ids, and slot 0 is the root view.
        sViewsWithIds.put(R.id.video_big_cover, 1);
        sViewsWithIds.put(R.id.float_big_render, 2);
        sViewsWithIds.put(R.id.float_big_colver_avator, 3);
        sViewsWithIds.put(R.id.video_cover_small, 4);
        sViewsWithIds.put(R.id.float_small_render, 5);
        sViewsWithIds.put(R.id.float_small_colver_avator, 6);
        sViewsWithIds.put(R.id.video_status, 7);
        sViewsWithIds.put(R.id.video_count_time_down, 8);
        sViewsWithIds.put(R.id.iv_video_audio, 9);
    }

    public FloatVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FloatVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 2 is float_big_render
        // and goes to floatBigRender, while slot 3 is float_big_colver_avator and goes to
        // floatBigColverAvator.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.netease.lava.nertc.sdk.video.NERtcTextureView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.netease.lava.nertc.sdk.video.NERtcTextureView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the layout used for mapping on the root.
        this.videoWindow.setTag(null);
        setRootTag(root);
        // Sets 0x1 over the field initializer's all-ones value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives 0 local fields, so no observed field exists and the result
        // is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps flags set during a pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
