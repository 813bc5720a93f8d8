/*
 * Binds one CurrentOrderEntity to a ConstraintLayout row. setItem, or setVariable with BR.item,
 * stores the entity and raises dirty bit 0x1; invalidateAll raises bit 0x2. executeBindings copies
 * and clears both bits under the instance lock, then passes the item to two
 * CommonDataBindingAdapterKt functions that fill tvCodeNoLeft and tvStoreInfoLeft. The container
 * and both text views come from mapBindings slots 1 to 3 and are handed to the superclass.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.BR;
import com.example.yiyaoguan111.R;

public class ItemTwoCurrentOrderBindingImpl extends ItemTwoCurrentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container, tvCodeNoLeft and tvStoreInfoLeft take slots 1, 2 and 3, the order the private
        // constructor casts them in.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvCodeNoLeft, 2);
        sViewsWithIds.put(R.id.tvStoreInfoLeft, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTwoCurrentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTwoCurrentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2; the first rebind still runs because the 0x3 mask in executeBindings
        // includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, not 0x1, so a full refresh is marked apart from an item change; either
                // bit triggers the view update.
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
        // Any other id returns false and changes nothing; a value of the wrong type for BR.item
        // throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentOrderEntity Item) {
        // The item is stored before the bit is raised under the lock, so a rebind that sees bit
        // 0x1 also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.item first, then schedules the rebind that pushes the item into
        // the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setItem arriving during this
            // rebind raises a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.entity.CurrentOrderEntity item = mItem;
        // Example: construction leaves 0x2, and setItem makes it 0x3; 0x3 & 0x3 is nonzero, so
        // both views are refreshed. With flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // item can be null here and is passed to both adapter functions as-is.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.setCurrentGetCode(this.tvCodeNoLeft, item);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.distanceNoStore(this.tvStoreInfoLeft, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
