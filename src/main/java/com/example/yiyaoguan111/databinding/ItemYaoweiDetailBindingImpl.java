/*
 * Fills an item_yaowei_detail row from a DetailList record and a separate checked flag. Each
 * setter ORs its bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits, reads waistline, date, edit mode and the transfer
 * flag from the item, and sets text and visibility on the bound views. Item changes and
 * checked-state changes refresh separate groups of views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemYaoweiDetailBindingImpl extends ItemYaoweiDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.ll_delete, 6);
    }
    // views
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;
    /**
     * Bit 0x1 is the checked state, 0x2 the item, and 0x4 a full refresh. The constructor replaces
     * the initial all-ones value with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemYaoweiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemYaoweiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: delete 6, transfer 2, checkbox 1, swipe
        // 5, date 4, result 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout's marker tags on the bound views. The swipe and delete views, found by
        // id, are not touched.
        this.llTransfer.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // The first pass runs even with no variables set. A null item leaves the date and result
        // empty and hides both the transfer action and the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Uses the same ids, 18 and 7, as ItemYandiBindingImpl. Other ids return false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.entity.DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes only the checked state of shopCarCheck.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes transfer visibility, checkbox visibility, date and result text, but not
     * the checked state.
     */
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter that runs during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        boolean isCheckedBoolean = false;
        java.lang.String detailItemWaistline = null;
        java.lang.String detailItemDate = null;
        int detailItemEditModeViewGONEViewVISIBLE = 0;
        boolean detailItemEditMode = false;
        int detailItemShowTransferViewGONEViewVISIBLE = 0;
        boolean detailItemShowTransfer = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read isChecked
            isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // With a null item, both strings stay null and both booleans false, so the transfer action
        // and the checkbox both go GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (detailItem != null) {
                    // read detailItem.waistline
                    detailItemWaistline = detailItem.getWaistline();
                    // read detailItem.isShowTransfer
                    detailItemShowTransfer = detailItem.isShowTransfer();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.editMode
                    detailItemEditMode = detailItem.isEditMode();
                }


                // Bits 0x8 to 0x40 only record which branches were taken. Nothing below reads
                // them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemEditMode) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read detailItem.isShowTransfer ? View.VISIBLE : View.GONE
                detailItemShowTransferViewGONEViewVISIBLE = ((detailItemShowTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x6L) != 0) {
                if(detailItemShowTransfer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read detailItem.editMode ? View.VISIBLE : View.GONE
            detailItemEditModeViewGONEViewVISIBLE = ((detailItemEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTransfer.setVisibility(detailItemShowTransferViewGONEViewVISIBLE);
            this.shopCarCheck.setVisibility(detailItemEditModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            // tvResult shows the waistline string as is, with no formatting or unit added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemWaistline);
        }
        // A new item alone does not reset the checked state. Set isChecked along with the item
        // when a row is reused.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedBoolean);
        }
    }

}
