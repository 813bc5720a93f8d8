/*
 * Binds the head_user_xuezhi header to its two variables. The show-data flag sets the visibility
 * of four views, and a DetailList fills five text views: a date and four readings. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the mask and
 * runs only the passes those bits select. Bit 0x1 is the flag, 0x2 the item and 0x4 a full
 * invalidation, checked through the masks 0x5 and 0x6.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HeadUserXuezhiBindingImpl extends HeadUserXuezhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views have ids but no expressions: the switch and four unit labels. They map
        // to slots 10 to 14, after the ten views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 10);
        sViewsWithIds.put(R.id.tv_tv_total_chol_fstr_unit, 11);
        sViewsWithIds.put(R.id.tv_triglycerideFStr_unit, 12);
        sViewsWithIds.put(R.id.tv_lipoproteinCholFStr_unit, 13);
        sViewsWithIds.put(R.id.tv_lowDensityLipoproteinFStr_unit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvBannerText;

    public HeadUserXuezhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: ten tagged views plus the five listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeadUserXuezhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. For example,
        // slot 13 goes to tvLipoproteinCholFStrUnit and slot 11 to tvTvTotalCholFstrUnit, as
        // sViewsWithIds places them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on views found through the layout's binding tags. The switch and
        // the unit views, found by id, are left untouched.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvBannerText = (android.widget.TextView) bindings[9];
        this.tvBannerText.setTag(null);
        this.tvDate.setTag(null);
        this.tvLipoproteinCholFStr.setTag(null);
        this.tvLowDensityLipoproteinFStr.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvTotalCholFstr.setTag(null);
        this.tvTriglycerideFStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 lies inside both 0x5 and 0x6, this one bit makes the next
                // executeBindings refresh visibility and every text value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings clears the mask, starting from the all-ones
            // initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids follow the same mapping as the setters below. Unknown ids return false and
        // change nothing.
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
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // Each setter sets its own bit, so visibility and item updates can be pending
            // together. In that case the mask is 0x3 and both passes run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered: the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps a setter that runs during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList DetailItem = mDetailItem;
        java.lang.String detailItemMeasureTimeStr = null;
        java.lang.String detailItemLipoproteinCholFStr = null;
        java.lang.String detailItemTotalCholFStr = null;
        int ViewVISIBLE = 0;
        java.lang.String detailItemLowDensityLipoproteinFStr = null;
        java.lang.String detailItemTriglycerideFStr = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(IsShowData) {
                        // Records the branch in 0x10 or 0x8 on the local copy only; nothing below
                        // reads those bits.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
// read isShowData ? View.VISIBLE : View.GONE
            ViewVISIBLE = ((IsShowData) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the five strings stay null, and setText below still runs with
                // those nulls.
                if (DetailItem != null) {
                    // read detailItem.measureTimeStr
                    detailItemMeasureTimeStr = DetailItem.getMeasureTimeStr();
                    // read detailItem.lipoproteinCholFStr
                    detailItemLipoproteinCholFStr = DetailItem.getLipoproteinCholFStr();
                    // read detailItem.totalCholFStr
                    detailItemTotalCholFStr = DetailItem.getTotalCholFStr();
                    // read detailItem.lowDensityLipoproteinFStr
                    detailItemLowDensityLipoproteinFStr = DetailItem.getLowDensityLipoproteinFStr();
                    // read detailItem.triglycerideFStr
                    detailItemTriglycerideFStr = DetailItem.getTriglycerideFStr();
                }
        }
        // Only these four views follow the flag. The value views and unit views keep their own
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardData.setVisibility(ViewVISIBLE);
            this.ivBanner.setVisibility(ViewVISIBLE);
            this.tvBannerText.setVisibility(ViewVISIBLE);
            this.tvResultInfo.setVisibility(ViewVISIBLE);
        }
        // Runs after any item change or full invalidation. The unit views get nothing here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemMeasureTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLipoproteinCholFStr, detailItemLipoproteinCholFStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowDensityLipoproteinFStr, detailItemLowDensityLipoproteinFStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCholFstr, detailItemTotalCholFStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTriglycerideFStr, detailItemTriglycerideFStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
