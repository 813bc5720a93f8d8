/*
 * Fills a weight-detail row from two variables, each with its own dirty bit, so executeBindings
 * reapplies only the views that depend on what changed. The DetailList's trend string goes through
 * WeightDegreeUtil three times, to get an icon resource, a label and a text colour. editMode
 * controls whether the checkbox is visible, and isChecked controls whether it is checked. Flags
 * are copied and cleared under synchronized(this) before each pass.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemWeightDetailBindingImpl extends ItemWeightDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids but no bound expression take slots 8 to 14. The tagged views that
        // carry expressions take slots 0 to 7.
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.ll_transfer, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_weight_unit, 12);
        sViewsWithIds.put(R.id.tv_height_unit, 13);
        sViewsWithIds.put(R.id.tv_bmi_unit, 14);
    }
    // views
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    public ItemWeightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWeightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, bindings[10] is
        // llDelete and bindings[9] is llTransfer, not the reverse.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Only the tagged, expression-bearing views are cleared here. The views found by id, such
        // as the swipe layout and the unit labels, are left as they are.
        this.ivResultIcon.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvBmi.setTag(null);
        this.tvDate.setTag(null);
        this.tvHeight.setTag(null);
        this.tvResult.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It replaces the all-ones initial value, so the
                // first pass updates both view groups.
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
        // 18 and 7 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false.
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

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 is for isChecked only; setDetailItem uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        int detailItemEditModeViewVISIBLEViewGONE = 0;
        java.lang.String detailItemTrend = null;
        boolean detailItemEditMode = false;
        java.lang.String detailItemWeightStr = null;
        boolean safeUnboxIsChecked = false;
        java.lang.String detailItemBmiStr = null;
        int degreeTextColorDetailItemTrend = 0;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemHeightStr = null;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        int degreeResIdDetailItemTrend = 0;
        java.lang.String degreeTextDetailItemTrend = null;

        // 0x5 matches "isChecked changed" or "full invalidate". safeUnbox turns null into false,
        // so a null state unchecks the box.
        if ((dirtyFlags & 0x5L) != 0) {


            // read isChecked
            safeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x6 matches "detailItem changed" or "full invalidate". With a null detailItem, editMode
        // stays false (checkbox GONE), the text fields receive null, and a null trend is passed to
        // WeightDegreeUtil.
        if ((dirtyFlags & 0x6L) != 0) {



                if (detailItem != null) {
                    // read detailItem.trend
                    detailItemTrend = detailItem.getTrend();
                    // read detailItem.weightStr
                    detailItemWeightStr = detailItem.getWeightStr();
                    // read detailItem.editMode
                    detailItemEditMode = detailItem.isEditMode();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.heightStr
                    detailItemHeightStr = detailItem.getHeightStr();
                    // read detailItem.bmiStr
                    detailItemBmiStr = detailItem.getBmiStr();
                }
            // The branch bits 0x8 and 0x10 only record which side of the editMode ternary was
            // taken. Nothing later reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read WeightDegreeUtil.getDegreeTextColor(detailItem.trend)
                degreeTextColorDetailItemTrend = com.example.yiyaoguan111.bluetooth.weight.WeightDegreeUtil.getDegreeTextColor(detailItemTrend);
                // read WeightDegreeUtil.getDegreeText(detailItem.trend)
                degreeTextDetailItemTrend = com.example.yiyaoguan111.bluetooth.weight.WeightDegreeUtil.getDegreeText(detailItemTrend);
                // read WeightDegreeUtil.getDegreeResId(detailItem.trend)
                degreeResIdDetailItemTrend = com.example.yiyaoguan111.bluetooth.weight.WeightDegreeUtil.getDegreeResId(detailItemTrend);
                // read detailItem.editMode ? View.VISIBLE : View.GONE
                detailItemEditModeViewVISIBLEViewGONE = ((detailItemEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All these values come from detailItem. tvResult takes both its text and its colour
            // from the same trend value.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, degreeResIdDetailItemTrend);
            this.shopCarCheck.setVisibility(detailItemEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, detailItemBmiStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, detailItemHeightStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, degreeTextDetailItemTrend);
            this.tvResult.setTextColor(degreeTextColorDetailItemTrend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, detailItemWeightStr);
        }
        // A separate block lets a change to the check state alone skip the detail reads. For
        // example, setIsChecked(true) sets 0x1, and 0x1 & 0x6 is 0, so the block above is skipped,
        // while 0x1 & 0x5 is nonzero, so only setChecked runs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, safeUnboxIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
        flag 3 (0x8L): detailItem.editMode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): detailItem.editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
