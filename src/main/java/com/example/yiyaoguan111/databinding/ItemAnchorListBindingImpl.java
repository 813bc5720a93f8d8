/*
 * Concrete binding for the anchor row: it finds four views and keeps a two-bit dirty mask. On each
 * binding pass it copies the item's card image, title and live time into the image view and the
 * two texts. setItem and invalidateAll only set bits and request a rebind. The runtime later calls
 * executeBindings, which takes a copy of the mask, clears it and redraws when either bit is set.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemAnchorListBindingImpl extends ItemAnchorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnchorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slot 0 is the root layout, 1 the
        // image, 2 the title and 3 the live time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnchorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the item is held as a plain reference and not
        // watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAnchor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with its root view so the binding can be found from the view
        // later.
        setRootTag(root);
        // Forces a first pass so the views are filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the all-ones start value. Bit 0x2 alone is
                // enough to refresh every view, because executeBindings tests the mask 0x3.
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
        // Only variable id 25, the same id setItem notifies with, is accepted. Any other id
        // returns false so the caller knows nothing was set.
        if (25 == variableId) {
            setItem((com.jalnolia.live.anchor.bean.AnchorListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnolia.live.anchor.bean.AnchorListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLiveCardImg = null;
        java.lang.String itemLiveTitle = null;
        com.jalnolia.live.anchor.bean.AnchorListItem item = mItem;
        java.lang.String itemLiveTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the texts are cleared and the
                // image loader gets a null URL.
                if (item != null) {
                    // read item.liveCardImg
                    itemLiveCardImg = item.getLiveCardImg();
                    // read item.liveTitle
                    itemLiveTitle = item.getLiveTitle();
                    // read item.liveTime
                    itemLiveTime = item.getLiveTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivAnchor, itemLiveCardImg, R.drawable.icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTime, itemLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemLiveTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
