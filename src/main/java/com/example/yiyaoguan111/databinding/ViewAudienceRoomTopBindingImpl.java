/*
 * Binds a layout made of several root views, with a ShapeableImageView portrait, a LinearLayout,
 * three TextViews and a plain View, and gives them to ViewAudienceRoomTopBinding. Unlike a
 * single-root binding, it maps over an array of roots and passes roots[0] as the root. Slot 0 is
 * not held as a private root field; it goes up as the last super argument. After building,
 * invalidateAll sets flag 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ViewAudienceRoomTopBindingImpl extends ViewAudienceRoomTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_portrait, 1);
        sViewsWithIds.put(R.id.ll_anchor, 2);
        sViewsWithIds.put(R.id.tv_anchor_nickname, 3);
        sViewsWithIds.put(R.id.tv_audience_count, 4);
        // Six slots in total: slot 0 is the bare View passed last to super, and these five ids
        // fill slots 1 to 5 in this order.
        sViewsWithIds.put(R.id.tv_subcribe, 5);
    }

    public ViewAudienceRoomTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every view in roots, so a view from any root can fill a slot; the
        // size 6 must stay at least one more than the highest slot number.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewAudienceRoomTopBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root seen by the superclass even though the layout has
        // several.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[0]
            );
        // Reads viewBak from the superclass after its constructor ran, clearing that view's layout
        // tag.
        this.viewBak.setTag(null);
        // Tags every root in the array, not only roots[0].
        setRootTag(roots);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id and stores nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
