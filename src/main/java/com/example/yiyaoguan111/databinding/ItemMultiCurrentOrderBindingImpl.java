/*
 * Fills the current-order item views from the stored CurrentOrderEntity, using a bitmask of dirty
 * flags. setItem and invalidateAll each set a bit and request a rebind. executeBindings later
 * takes and clears the mask under the object's lock. If bit 0x1 or 0x2 is set, it hands the code
 * text view and the store info view to two adapter functions together with the current item.
 * Changes made inside the entity raise no rebind on their own, since onFieldChange ignores every
 * field.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemMultiCurrentOrderBindingImpl extends ItemMultiCurrentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id; each value is that view's slot in
        // the array mapBindings fills, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.space, 5);
    }

    public ItemMultiCurrentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indices 0 through 5, one for each view handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMultiCurrentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the markers mapBindings used to find these views, then tags the root with this
        // binding so a later bind on the same view can reuse it.
        this.container.setTag(null);
        this.tvCodeNoLeft.setTag(null);
        this.tvStoreInfoLeft.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before setItem is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so earlier bits are discarded; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // 25 is the only id this binding accepts; any other id leaves it untouched and returns
        // false, and a value of the wrong type fails at the cast.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentOrderEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 25 are told at once, but the views update only when executeBindings
        // runs.
        notifyPropertyChanged(25);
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
            // Copying and clearing under the lock means a setItem arriving during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.entity.CurrentOrderEntity item = mItem;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so both adapters run;
        // with a mask of 0 nothing is touched. A null item is still passed to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {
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
