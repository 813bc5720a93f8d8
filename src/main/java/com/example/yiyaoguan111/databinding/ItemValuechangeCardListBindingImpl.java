/*
 * Binds one ValueChangeCardItemEntity into a LinearLayout row by writing its card name, card
 * number and balance into three text views, while exposing tv_check_agreement and tv_check_equity
 * to callers. setItem, or setVariable with BR.item, stores the entity and raises bit 0x1;
 * invalidateAll raises bit 0x2. executeBindings copies and clears the bits under the instance
 * lock, then writes the three strings when either bit was set. mapBindings fills six slots, and
 * the private constructor splits them between the superclass and the three private text fields.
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

public class ItemValuechangeCardListBindingImpl extends ItemValuechangeCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, at slots 1 and 2; slots 3 to 5 are filled by
        // mapBindings without an id entry here.
        sViewsWithIds.put(R.id.tv_check_agreement, 1);
        sViewsWithIds.put(R.id.tv_check_equity, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3, 4 and 5 receive the card name, card number and balance, in that order, on each
     * rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemValuechangeCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, two id-mapped text views at 1 and 2, and the three written text
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemValuechangeCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each written text view has its tag cleared once mapped, like the root; a view of the
        // wrong type here throws ClassCastException.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 in place of the all-bits initial value, so the first rebind fills the texts
        // even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh apart from the item bit 0x1; the 0x3 mask in
                // executeBindings catches both.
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
        // Other ids return false and leave the binding unchanged; a wrong value type for BR.item
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity Item) {
        // The item is stored before bit 0x1 is raised under the lock, so the rebind that sees the
        // bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.item listeners, then schedules the rebind that writes the three texts.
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
            // Reads and zeroes the flags in one locked step, so a setItem during the view writes
            // raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity item = mItem;
        // Example: after construction flags are 0x2; setItem adds 0x1 to make 0x3, and 0x3 & 0x3
        // is nonzero, so all three texts are rewritten. With flags at 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemCardName = null;
            String itemCardNo = null;
            String itemBalance = null;
            // A null item leaves all three strings null, and each text view is then given null.
            if (item != null) {
                itemCardName = item.getCARDNAME();
                itemCardNo = item.getCARDNO();
                itemBalance = item.getBALANCE();
            }
            // Goes through TextViewBindingAdapter.setText rather than calling TextView.setText
            // directly; the adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
