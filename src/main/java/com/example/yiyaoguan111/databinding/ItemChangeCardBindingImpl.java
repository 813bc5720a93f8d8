/*
 * Binds a ChangeCardEntity record to a row of three text views: a date, a signed amount, and a
 * label built from the card name, a type word and the card number. setItem stores the entity and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both then request a rebind.
 * executeBindings takes and clears those bits under the instance lock and recomputes all three
 * strings from the current item. Higher bits exist only in its local copy of the flags, where they
 * record which branch of each conditional text has to be built.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.entity.ChangeCardEntity;

public class ItemChangeCardBindingImpl extends ItemChangeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds every bound view by its binding tag, not by
        // view id, and no included layouts are expected.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChangeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root 0, type label 1, date 2, amount 3. The private constructor
        // relies on that order when it casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChangeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Makes the first frame show bound text even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.ChangeCardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.entity.ChangeCardEntity Item) {
        // The field is written before the flag is set, and executeBindings reads mItem only after
        // taking the flags, so a pass triggered here sees the new entity.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setItem arriving during
            // binding sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTYPE = null;
        java.lang.String itemCARDNAME = null;
        java.lang.String itemCARDNO = null;
        java.lang.String itemCREATETIME = null;
        java.lang.String itemAMT = null;
        boolean itemTYPEEquals2 = false;
        boolean itemAMTStartsWithMinus = false;
        java.lang.String plusItemAMT = null;
        java.lang.String itemTYPEEquals1Text = null;
        java.lang.String moneyText = null;
        java.lang.String typeText = null;
        ChangeCardEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every read stays null, so TYPE matches neither "1" nor "2" and
                // the label becomes "null退款(null)".
                if (item != null) {
                    // read item.TYPE
                    itemTYPE = item.getTYPE();
                    // read item.CARDNAME
                    itemCARDNAME = item.getCARDNAME();
                    // read item.CARDNO
                    itemCARDNO = item.getCARDNO();
                    // read item.CREATETIME
                    itemCREATETIME = item.getCREATETIME();
                    // read item.AMT
                    itemAMT = item.getAMT();
                }
                // read "2".equals(item.TYPE)
                itemTYPEEquals2 = "2".equals(itemTYPE);

            // Bit 0x20 or 0x10 picks the TYPE branch; only 0x10 leads to the "1" check further
            // down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTYPEEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (itemAMT != null) {
                // read item.AMT.startsWith("-")
                itemAMTStartsWithMinus = itemAMT.startsWith("-");
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 or 0x4 picks the amount branch; only 0x4 builds the "+"-prefixed string.
                if(itemAMTStartsWithMinus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read "+" + (item.AMT)
                plusItemAMT = ("+") + (itemAMT);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read "1".equals(item.TYPE)
                boolean itemTYPEEquals1 = "1".equals(itemTYPE);

            if((dirtyFlags & 0x10L) != 0) {
                if(itemTYPEEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // TYPE "1" maps to "消费"; any other value that is not "2", null included, maps to
                // "退款".
                itemTYPEEquals1Text = itemTYPEEquals1 ? "消费" : "退款";
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.AMT.startsWith("-") ? item.AMT : "+" + item.AMT
                moneyText = itemAMTStartsWithMinus ? itemAMT : plusItemAMT;
                // read (item.CARDNAME) + (充值 / 消费 / 退款)
                typeText = (itemCARDNAME) + (itemTYPEEquals2 ? "充值" : itemTYPEEquals1Text);
                // read ((item.CARDNAME) + (...)) + "("
                typeText = (typeText) + ("(");
                // read (((item.CARDNAME) + (...)) + "(") + (item.CARDNO)
                typeText = (typeText) + (itemCARDNO);
                // read ((((item.CARDNAME) + (...)) + "(") + (item.CARDNO)) + ")"
                typeText = (typeText) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemCREATETIME);
            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
            TextViewBindingAdapter.setText(this.tvType, typeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.AMT does not start with "-"
        flag 3 (0x8L): item.AMT starts with "-"
        flag 4 (0x10L): item.TYPE is not "2"
        flag 5 (0x20L): item.TYPE is "2"
        flag 6 (0x40L): item.TYPE is not "1"
        flag 7 (0x80L): item.TYPE is "1"
    flag mapping end*/
}
