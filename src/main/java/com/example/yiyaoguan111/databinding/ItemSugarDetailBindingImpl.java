/*
 * Binds one blood-glucose reading row to its views. setIsChecked and setDetailItem store a Boolean
 * and a DetailList, mark bit 0x1 or 0x2 in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads those bits once to recompute only the affected values. From the item the row shows
 * the date, the glucose value and a result message whose colour and icon come from SugarDegreeUtil
 * for the degree. It also shows a period-prefixed unit label and a health-report text that is
 * hidden when there is no usable report id. Edit mode shows the selection checkbox and disables
 * the report text.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemSugarDetailBindingImpl extends ItemSugarDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 13 hold views that have an id but no binding expression; slots 0 to 7 hold
        // the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.ll_transfer, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_data_source, 12);
        sViewsWithIds.put(R.id.view_dash_line, 13);
    }
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    public ItemSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array (slots 0 to 13), which the private constructor casts
        // in the superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. A view of an unexpected type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.ivResultIcon.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvResult.setTag(null);
        this.tvSugar.setTag(null);
        this.tvSugarUnit.setTag(null);
        // Links root to this binding, then schedules a first full pass before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks, so a full refresh runs every block of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 goes to setIsChecked and id 7 to setDetailItem. Any other id returns false, and a
        // value of the wrong class fails the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsChecked((Boolean) variable);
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
            // Bit 0x1 drives only the checkbox's checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x2 makes every item-derived value recompute. A null item leaves all strings
            // null and editMode false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so setter calls made during this pass
        // queue another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChecked = mIsChecked;
        com.example.yiyaoguan111.entity.DetailList DetailItem = mDetailItem;
        boolean isCheckedUnboxed = false;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemPeriod = null;
        boolean detailItemEditMode = false;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemDegreeMsg = null;
        java.lang.String detailItemDegree = null;
        java.lang.String detailItemGlu = null;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemPeriodNull = false;
        boolean detailItemReportIdEquals0 = false;
        boolean healthReportHidden = true;
        boolean healthReportEnabled = false;
        int shopCarCheckVisibility = 0;
        int healthReportVisibility = 0;
        int degreeTextColor = 0;
        int degreeResId = 0;
        java.lang.String sugarUnitText = null;
        // safeUnbox turns a null IsChecked into false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsChecked)
            isCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (DetailItem != null) {
                    // read DetailItem.reportId
                    detailItemReportId = DetailItem.getReportId();
                    // read DetailItem.period
                    detailItemPeriod = DetailItem.getPeriod();
                    // read DetailItem.editMode
                    detailItemEditMode = DetailItem.isEditMode();
                    // read DetailItem.date
                    detailItemDate = DetailItem.getDate();
                    // read DetailItem.degreeMsg
                    detailItemDegreeMsg = DetailItem.getDegreeMsg();
                    // read DetailItem.degree
                    detailItemDegree = DetailItem.getDegree();
                    // read DetailItem.glu
                    detailItemGlu = DetailItem.getGlu();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEditMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(DetailItem.reportId)
                detailItemReportIdEmpty = android.text.TextUtils.isEmpty(detailItemReportId);
                // read DetailItem.period == null
                detailItemPeriodNull = (detailItemPeriod) == (null);
                // Edit mode shows the checkbox and disables the report text. A null item leaves
                // both in the non-edit state.
                healthReportEnabled = !detailItemEditMode;
                // read DetailItem.editMode ? View.VISIBLE : View.GONE
                shopCarCheckVisibility = ((detailItemEditMode) ? (View.VISIBLE) : (View.GONE));
                // read com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeTextColor(DetailItem.degree)
                degreeTextColor = com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeTextColor(detailItemDegree);
                // read com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeResId(DetailItem.degree)
                degreeResId = com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeResId(detailItemDegree);
            // An empty or null reportId sets 0x40. A non-empty one sets 0x20, which is the only
            // case in which reportId is compared with "0" below.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemPeriodNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A null period drops the prefix and leaves only the unit label; otherwise the period
        // string is placed directly before the label.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (detailItemPeriodNull ? "" : DetailItem.period) + "血糖值(mmol/L)"
                sugarUnitText = ((detailItemPeriodNull) ? ("") : (detailItemPeriod)) + "血糖值(mmol/L)";
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read "0".equals(DetailItem.reportId)
                detailItemReportIdEquals0 = "0".equals(detailItemReportId);
        }
        // healthReportHidden starts true, so an empty reportId keeps the text hidden; otherwise it
        // is hidden only when reportId is "0". For example, null, "" and "0" give INVISIBLE, while
        // "57" gives VISIBLE. INVISIBLE keeps the text's space in the row instead of collapsing
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read detailItemReportIdEmpty ? true : detailItemReportIdEquals0
                if (!detailItemReportIdEmpty) {
                    healthReportHidden = detailItemReportIdEquals0;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthReportHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read healthReportHidden ? View.INVISIBLE : View.VISIBLE
                healthReportVisibility = ((healthReportHidden) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // All item-derived updates are applied together. degreeResId and degreeTextColor both come
        // from SugarDegreeUtil for the same degree string, and the resource id goes to
        // CommonBindingAdapters.loadImageRes for the icon.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, degreeResId);
            this.shopCarCheck.setVisibility(shopCarCheckVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            this.tvHealthReport.setEnabled(healthReportEnabled);
            this.tvHealthReport.setVisibility(healthReportVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            this.tvResult.setTextColor(degreeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSugar, detailItemGlu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSugarUnit, sugarUnitText);
        }
        // Kept separate from the item block, so toggling only the checked flag touches only the
        // checkbox.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsChecked
        flag 1 (0x2L): DetailItem
        flag 2 (0x4L): null
    flag mapping end*/
}
