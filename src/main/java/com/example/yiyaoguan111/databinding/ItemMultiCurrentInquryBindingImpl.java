/*
 * Binds a CurrentInquryEntity to its row. setItem stores the entity, marks the item bit in
 * mDirtyFlags and requests a rebind. executeBindings then writes the docName text and hands the
 * whole entity to setSessionMsgOrUnreadCount for the message view. The constructor sets the
 * initial-binding bit, so the first pass runs with whatever item is set by then, possibly null.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemMultiCurrentInquryBindingImpl extends ItemMultiCurrentInquryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvInquryStatus has an id, so mapBindings finds it by that id and stores it in slot 3.
        // For this reason the constructor clears no tag on it, and executeBindings never writes to
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInquryStatus, 3);
    }
    // bit 0x1: item changed, bit 0x2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMultiCurrentInquryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultiCurrentInquryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters: 0 is the root container, 1 is
        // tvDocNameRight, 3 is tvInquryStatus and 2 is tvMsgInfo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootContainer.setTag(null);
        this.tvDocNameRight.setTag(null);
        this.tvMsgInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough because every binding block below tests the 0x3
                // mask.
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
        // 25 is the id of the "item" variable
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentInquryEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentInquryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setItem marks a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDocName = null;
        com.example.yiyaoguan111.entity.CurrentInquryEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves docName null, and that null is passed on to setText for
                // tvDocNameRight.
                if (item != null) {
                    // read item.docName
                    itemDocName = item.getDocName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocNameRight, itemDocName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the text above, the entity itself is passed, null included, so the adapter
            // decides what to show when the item is missing.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.setSessionMsgOrUnreadCount(this.tvMsgInfo, item);
        }
    }
}
