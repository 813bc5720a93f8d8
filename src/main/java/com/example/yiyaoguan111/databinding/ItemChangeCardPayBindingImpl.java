/*
 * Binds a ChangeCardItem to a payment row: a check box, a card label ending in the last four
 * characters of the card number, and a balance line whose wording depends on whether the card has
 * enough funds. setItem marks dirty bit 0x1 and invalidateAll marks bit 0x2, and both request a
 * rebind. executeBindings consumes those bits under the instance lock, derives every string and
 * writes the views. The check box follows item.checked and is enabled only when the item reports
 * enough funds.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.changecard.ChangeCardItem;

public class ItemChangeCardPayBindingImpl extends ItemChangeCardPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider is the only view registered by id, at slot 4. It carries no expression, so
        // it is found by id instead of by tag, and its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChangeCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root 0, card label 1, balance text 2, check box 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChangeCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeCardNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and executeBindings handles it through mask 0x3
                // exactly like a new item.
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
        // Only id 25, the item id also passed to notifyPropertyChanged, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.changecard.ChangeCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.changecard.ChangeCardItem Item) {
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
            // Snapshot and clear under the lock, so changes made during binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemEnoughFunds = false;
        double itemBALANCE = 0;
        java.lang.String itemCARDNAME = null;
        boolean itemChecked = false;
        java.lang.String itemCARDNOSubstringItemCARDNOLengthJavaLangString = null;
        java.lang.String enoughFundsText = null;
        java.lang.String notEnoughFundsText = null;
        java.lang.String balanceText = null;
        int itemCARDNOLength = 0;
        ChangeCardItem item = mItem;
        java.lang.String javaLangStringFormatCARDNOSubstringItemCARDNOLengthJavaLangString = null;
        java.lang.String itemCARDNO = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves enoughFunds and checked false and CARDNO null. The row then
                // shows an unchecked, disabled box, a tail of "null", and the not-enough-funds
                // text with 0.0.
                if (item != null) {
                    // read item.CARDNAME
                    itemCARDNAME = item.getCARDNAME();
                    // read item.enoughFunds
                    itemEnoughFunds = item.getEnoughFunds();
                    // read item.CARDNO
                    itemCARDNO = item.getCARDNO();
                    // read item.checked
                    itemChecked = item.getChecked();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 selects the enough-funds wording and 0x4 the other; these bits live only
                // in the local copy of the flags.
                if(itemEnoughFunds) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (itemCARDNO != null) {
                    // read item.CARDNO.length()
                    itemCARDNOLength = itemCARDNO.length();
                }
                // read (item.CARDNO.length()) - (4)
                itemCARDNOLength = (itemCARDNOLength) - (4);
                // With a null CARDNO the substring step is skipped, so the tail stays null.
                if(itemCARDNO != null) {
                    // read (item.CARDNO).substring((item.CARDNO.length()) - (4))
                    itemCARDNOSubstringItemCARDNOLengthJavaLangString = itemCARDNO.substring(itemCARDNOLength);
                }
                // read (item.CARDNAME) + ("（尾号")
                itemCARDNAME = (itemCARDNAME) + ("（尾号");
                // read ((item.CARDNAME) + ("（尾号")) + ((item.CARDNO).substring((item.CARDNO.length()) - (4)))
                itemCARDNAME = (itemCARDNAME) + (itemCARDNOSubstringItemCARDNOLengthJavaLangString);
                // read (...) + ("）")
                javaLangStringFormatCARDNOSubstringItemCARDNOLengthJavaLangString = (itemCARDNAME) + ("）");

        }
        // Mask 0xc matches whenever one of the branch bits was set above, which happens on every
        // 0x3 pass. BALANCE is a double, so 12.5 renders as "12.5" and 12 as "12.0".
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.BALANCE
                itemBALANCE = item != null ? item.getBALANCE() : 0.0;
            if((dirtyFlags & 0x8L) != 0) {
                    // read ("剩余零钱：") + (item.BALANCE)
                    enoughFundsText = ("剩余零钱：") + (itemBALANCE);
            }
            if((dirtyFlags & 0x4L) != 0) {
                    // read ("余额不足：共剩余") + (item.BALANCE)
                    notEnoughFundsText = ("余额不足：共剩余") + (itemBALANCE);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                balanceText = itemEnoughFunds ? enoughFundsText : notEnoughFundsText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cb, itemChecked);
            // A disabled box still shows item.checked but cannot be toggled by touch, which
            // applies whenever funds are not enough.
            this.cb.setEnabled(itemEnoughFunds);
            TextViewBindingAdapter.setText(this.mboundView2, balanceText);
            TextViewBindingAdapter.setText(this.tvChangeCardNo, javaLangStringFormatCARDNOSubstringItemCARDNOLengthJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.enoughFunds ? "余额不足：共剩余" + item.BALANCE
        flag 3 (0x8L): item.enoughFunds ? "剩余零钱：" + item.BALANCE
    flag mapping end*/
}
