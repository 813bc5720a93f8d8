/*
 * Binds a measurement header layout to two variables: a show-data flag and a GumiduEntity. Each
 * setter stores its value, ORs in its own dirty bit (0x1 for the flag, 0x2 for the entity),
 * notifies listeners and schedules a rebind; invalidateAll uses bit 0x4 to mean "everything".
 * executeBindings snapshots and clears the bits under the lock, then refreshes only the view
 * groups whose mask overlaps. Mask 0x5 covers visibility; mask 0x6 covers the entity's texts, the
 * result image and the text colour. GumiduDegreeUtil picks the image and colour from the entity.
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

public class HeadUserGumiduBindingImpl extends HeadUserGumiduBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 19 ids fill slots 1–19. The 20 passed to mapBindings adds slot 0 for the root.
        sViewsWithIds.put(R.id.card_data, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.switch_record, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_high_pressure, 6);
        sViewsWithIds.put(R.id.tv_high_pressure_unit, 7);
        sViewsWithIds.put(R.id.tv_low_pressure, 8);
        sViewsWithIds.put(R.id.tv_low_pressure_unit, 9);
        sViewsWithIds.put(R.id.tv_plus, 10);
        sViewsWithIds.put(R.id.tv_plus_unit, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.tv_result_info, 13);
        sViewsWithIds.put(R.id.tvZValue, 14);
        sViewsWithIds.put(R.id.tvZValueTip, 15);
        sViewsWithIds.put(R.id.view_bak, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.view_line2, 18);
        sViewsWithIds.put(R.id.view_line3, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadUserGumiduBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeadUserGumiduBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks used in executeBindings (0x5 and 0x6), so one full
                // pass refreshes visibility and every entity-derived view.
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
        // Returns false only for ids this layout does not declare, so a caller can tell whether
        // the variable belongs here.
        boolean variableSet = true;
        if (BR.isShowData == variableId) {
            // The cast unboxes a Boolean. A null value throws NullPointerException, and a value of
            // another type throws ClassCastException.
            setIsShowData((boolean) variable);
        }
        else if (BR.detailItem == variableId) {
            // A null entity is allowed. executeBindings then falls back to null texts and zero
            // numbers.
            setDetailItem((com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // ORing keeps any bit already set by the other setter or by invalidateAll pending
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change now; the views themselves update only when
        // the scheduled pass runs.
        notifyPropertyChanged(BR.isShowData);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity DetailItem) {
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
            // Copying and clearing happen in one locked step, so a setter racing with this pass
            // either has its bit in this snapshot or leaves it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity detailItem = mDetailItem;
        // Example: after only setDetailItem the snapshot is 0x2. Since 0x2 & 0x5 is 0, visibility
        // is left alone, while 0x2 & 0x6 is 2, so the entity views refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE means the card, banner and info text also give up their
            // layout space when hidden.
            int isShowDataViewVISIBLEViewGONE = isShowData ? android.view.View.VISIBLE : android.view.View.GONE;
            this.cardData.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(isShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String detailItemCreateDt = null;
            String detailItemAge = null;
            String detailItemSos = null;
            float detailItemTValue = 0f;
            float detailItemZValue = 0f;
            // With a null entity the defaults remain: the three strings stay null and both numbers
            // stay 0f.
            if (detailItem != null) {
                detailItemCreateDt = detailItem.getCreateDt();
                detailItemAge = detailItem.getAge();
                detailItemSos = detailItem.getSos();
                detailItemTValue = detailItem.getTValue();
                detailItemZValue = detailItem.getZValue();
            }
            // Both values must be at least -1 for the first label. Example: T = -0.5 and Z = -1.2
            // give false and the second label; a null entity gives 0 and 0, so true.
            boolean resultNormal = detailItemTValue >= -1f && detailItemZValue >= -1f;
            // The whole entity, possibly null, is passed to the helper that picks the image
            // resource.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduDegreeUtil.getDegreeResId(detailItem));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemCreateDt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighPressure, detailItemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowPressure, detailItemSos);
            // Concatenation prints the float in Java's format: -1.5f becomes "-1.5", and a null
            // entity shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlus, "" + detailItemTValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZValue, "" + detailItemZValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultNormal ? "\u6b63\u5e38" : "\u5f02\u5e38");
            // The colour comes from the helper, not from resultNormal, so the label and its colour
            // are chosen by separate rules.
            this.tvResult.setTextColor(com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduDegreeUtil.getDegreeTextColor(detailItem));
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
