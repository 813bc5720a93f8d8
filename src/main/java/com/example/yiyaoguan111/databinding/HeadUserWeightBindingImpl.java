/*
 * Binds a header layout showing weight and BMI to two variables: a show-data flag and a DetailList
 * entry. It follows a dirty-bit cycle: each setter stores its value, ORs in a bit and schedules a
 * rebind. executeBindings snapshots and clears the bits, then updates visibility when bit 0x1 or
 * 0x4 is set, and the three text views when bit 0x2 or 0x4 is set. The entry supplies ready-made
 * date, weight and BMI strings, so no number formatting happens here.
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

public class HeadUserWeightBindingImpl extends HeadUserWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight id-matched views fill slots 1–8. mapBindings receives 9 to include the root at
        // slot 0.
        sViewsWithIds.put(R.id.card_data, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.switch_record, 3);
        sViewsWithIds.put(R.id.tv_bmi, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_hr, 6);
        sViewsWithIds.put(R.id.tv_result_info, 7);
        sViewsWithIds.put(R.id.tv_weight_unit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadUserWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeadUserWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit. It overlaps both update masks yet is distinct from either
                // variable's own bit.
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
        if (BR.isShowData == variableId) {
            // Unboxing cast: a null or non-Boolean value throws instead of returning false.
            setIsShowData((boolean) variable);
        }
        else if (BR.detailItem == variableId) {
            // Only a DetailList or null is accepted; any other type throws ClassCastException
            // rather than being ignored.
            setDetailItem((com.example.yiyaoguan111.entity.DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // ORing keeps any other pending bit. Setting both variables before a frame gives 0x1 |
            // 0x2 = 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowData);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailItem);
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same lock as the copy means a setter that arrives after this point
            // schedules a fresh pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        // Example: invalidateAll leaves 0x4. Since 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, both blocks
        // run on the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            int isShowDataViewVISIBLEViewGONE = isShowData ? android.view.View.VISIBLE : android.view.View.GONE;
            this.cardData.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(isShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String detailItemDate = null;
            String detailItemWeightStr = null;
            String detailItemBmiStr = null;
            // A null entry leaves all three strings null, which empties the text views instead of
            // keeping their old values.
            if (detailItem != null) {
                detailItemDate = detailItem.getDate();
                detailItemWeightStr = detailItem.getWeightStr();
                detailItemBmiStr = detailItem.getBmiStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            // tvHr receives the weight string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, detailItemWeightStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, detailItemBmiStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowData
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
    flag mapping end*/
}
