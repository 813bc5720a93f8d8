/*
 * Implements the temperature header binding with the same dirty-flag scheme as the sugar header.
 * Setters mark bit 0x1 (isShowData) or 0x2 (detailItem), and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags under the lock before recomputing. The isShowData
 * group shows or hides four views together, and the detailItem group writes the item's date and
 * tep strings into two text views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class HeadUserTemperatureBindingImpl extends HeadUserTemperatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take slots 7 and 8, after slots 0 to 6 for bound
        // views; mapBindings is sized 9 to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 7);
        sViewsWithIds.put(R.id.tv_weight_unit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in slot 6, not exposed by the base class; its visibility follows isShowData along
     * with the card, banner and result info.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public HeadUserTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order pairs with the base constructor: 2 cardData, 5 ivBanner, 7 switchRecord, 4
     * tvDate, 1 tvResultInfo, 3 tvTep, 8 tvWeightUnit.
     */
    private HeadUserTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that bound views carried only for lookup during mapping.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvTep.setTag(null);
        // Links root to this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 makes both masks 0x5 and 0x6 match, so the next
                // pass recomputes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 7 are the same ones the two setters pass to notifyPropertyChanged; unknown
        // ids return false.
        if (23 == variableId) {
            setIsShowData((boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.entity.DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowData(boolean IsShowData) {
        // Stores the value, marks bit 0x1, notifies and requests a rebind; the views change only
        // when executeBindings runs.
        this.mIsShowData = IsShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        // Null is allowed; executeBindings then leaves both the date and tep strings null.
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
        // Taking and zeroing the flags together under the lock means a setter that runs mid-pass
        // marks bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE = 0;
        java.lang.String detailItemTep = null;
        java.lang.String detailItemDate = null;

        // Example: setIsShowData(false) sets 0x1, and 0x1 & 0x5 is nonzero, so the value becomes
        // GONE; 0x1 & 0x6 is zero, so the texts keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isShowData ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE = ((isShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x5L) != 0) {
                if(isShowData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // Getters are called only on a non-null item; a null item leaves both strings
                // null.
                if (detailItem != null) {
                    // read detailItem.tep
                    detailItemTep = detailItem.getTep();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // These four views share one visibility and are all GONE when isShowData is false.
            this.cardData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are rewritten together whenever the item changes, even if only one string
            // differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTep, detailItemTep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
