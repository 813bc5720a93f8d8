/*
 * Feeds a CurrentOrderEntity to two text views, the code view and the store info view, through
 * adapter functions that each take the whole item. setItem sets mask bit 0x1 and invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings copies and clears the mask under lock,
 * then calls both adapters if either bit was set. tvCheckDetail is looked up by id only and is
 * never updated here.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemSingleCurrentOrderBindingImpl extends ItemSingleCurrentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvCheckDetail gets slot 3, the root gets 0 and the bound views get 1 and 2, so the array
        // size is 4.
        sViewsWithIds.put(R.id.tvCheckDetail, 3);
    }

    public ItemSingleCurrentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSingleCurrentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: clDelivery, tvCheckDetail,
        // tvCodeNo, tvStoreInfo. That is why slot 3 comes before slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the views that carry expressions have their tags cleared; tvCheckDetail keeps its
        // own.
        this.clDelivery.setTag(null);
        this.tvCodeNo.setTag(null);
        this.tvStoreInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so both adapters run.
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
        // Only id 25 is handled; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentOrderEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses when it copies and clears
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once after the snapshot, and a null item is passed straight to both
        // adapters.
        com.example.yiyaoguan111.entity.CurrentOrderEntity item = mItem;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so both
        // adapters run and receive null if no item was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.setCurrentGetCode(this.tvCodeNo, item);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.distanceToStore(this.tvStoreInfo, item);
        }
    }
    /**
     * All ones at the start makes hasPendingBindings true until invalidateAll narrows the mask to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
