/*
 * Maps the inflated views into numbered slots, tracks changed inputs in a bit set, and writes the
 * title text on the next binding pass. setItem or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits, counts the item's current orders and
 * picks the title from that count. Bit 0x1 marks a changed item and 0x2 a full invalidation, and
 * either one triggers the text update.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HomeInquryServiceLayoutBindingImpl extends HomeInquryServiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, and it goes into slot 2. The title view fills slot
        // 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recy, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeInquryServiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the title and 2 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeInquryServiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once they are held in fields, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvInquryTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value, with the
                // full-invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit that is still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the id that setItem also reports through notifyPropertyChanged is accepted. Any
            // other id returns false and leaves the item as it was.
            if (25 == variableId) {
                setItem((com.example.yiyaoguan111.entity.CurrentOrderAndInquryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentOrderAndInquryData Item) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing the flags in one locked block means a setItem arriving after this
        // point sets a fresh bit and gets its own pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass works on one value.
        com.example.yiyaoguan111.entity.CurrentOrderAndInquryData item = mItem;
        java.lang.String itemIsHasInquryAndSerOrderInTitleJavaLangContinue21544282 = null;
        java.util.List<com.example.yiyaoguan111.entity.CurrentOrderEntity> itemCurrentOrderEntityList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.currentOrderEntityList
                    itemCurrentOrderEntityList = item.getCurrentOrderEntityList();
                }


                // a non-empty order list means an ongoing service, otherwise an ongoing inquiry
                boolean itemIsHasInquryAndSerOrderIn = false;
                // A null item or a null list counts as zero orders. For example, a null item gives
                // size 0, so the flag is false and the second literal is used.
                int itemCurrentOrderEntityListSize = ((itemCurrentOrderEntityList) != null) ? (itemCurrentOrderEntityList.size()) : (0);

                // Example: a list of 2 entries gives 2 > 0, which is true, so the first literal is
                // chosen.
                itemIsHasInquryAndSerOrderIn = itemCurrentOrderEntityListSize > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsHasInquryAndSerOrderIn) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    itemIsHasInquryAndSerOrderInTitleJavaLangContinue21544282 = ((itemIsHasInquryAndSerOrderIn) ? ("服务"):("问诊"));
                    // The chosen literal is appended to a fixed prefix, so the text is always the
                    // prefix followed by one of two words.
                    itemIsHasInquryAndSerOrderInTitleJavaLangContinue21544282 = ("您有进行中的").concat(itemIsHasInquryAndSerOrderInTitleJavaLangContinue21544282);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is 2, which is
            // non-zero, so the text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInquryTitle, itemIsHasInquryAndSerOrderInTitleJavaLangContinue21544282);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this to 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
