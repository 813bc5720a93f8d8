/*
 * Fills a blood-pressure record row from a DetailList and a checked flag. setIsChecked raises bit
 * 0x1, setDetailItem raises bit 0x2 and invalidateAll raises bit 0x4, and each then schedules a
 * rebind. executeBindings takes and clears the bits under the lock, updates the checkbox's checked
 * state when mask 0x5 matches, and updates all record-driven views when mask 0x6 matches. While
 * computing, it ORs branch bits 0x8 to 0x400 into a local copy, and bit 0x8 (report id not empty)
 * gates the comparison with "0". The result icon and text colour come from BloodPressureDegreeUtil
 * applied to the degree string.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemBloodPressureDetailBindingImpl extends ItemBloodPressureDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bound expressions are found by id and given slots 10 to 15; slots 0 to 9
        // hold the bound views, which is why mapBindings sizes the array at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.ll_delete, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_high_pressure_unit, 13);
        sViewsWithIds.put(R.id.tv_low_pressure_unit, 14);
        sViewsWithIds.put(R.id.tv_plus_unit, 15);
    }
    // views
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    public ItemBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order (slot 3 is the icon, 2 the transfer area, 1 the
        // checkbox, 11 the delete area); these indices must stay in step with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on the bound views and the root; llDelete, swipeLayout, viewLine
        // and the three unit texts were found by id.
        this.ivResultIcon.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvHighPressure.setTag(null);
        this.tvLowPressure.setTag(null);
        this.tvPlus.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so one invalidation refreshes the
                // checked state and every record-driven view.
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
        // Id 18 goes to setIsChecked and id 7 goes to setDetailItem, each through a cast that
        // throws ClassCastException on the wrong type; any other id returns false.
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
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Example: with flags 0x1, the check 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
            // only the checkbox state is rebound and the record views keep their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6 but not in 0x5, so a new record leaves the checked state
            // as last bound.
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
        // Copying and zeroing under the lock keeps any bit raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = false;
        java.lang.Boolean isChecked1 = mIsChecked;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemSbp = null;
        boolean detailItemReportIdEquals0 = false;
        int tvHealthReportViewGoneViewInvisible = 0;
        int detailItemShowTransferViewVisibleViewGone = 0;
        int shopCarCheckViewVisibleViewGone = 0;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        java.lang.String detailItemPr = null;
        int detailItemDegree = 0;
        int detailItemDegreeTextColor = 0;
        boolean detailItemReportIdIsEmpty = false;
        boolean detailItemReportIdIsEmptyOrEquals0 = false;
        boolean isCheckedIsEditMode = false;
        java.lang.String detailItemDbp = null;
        boolean isCheckedIsEditModeIsEnabledFalse = false;
        java.lang.String detailItemDegreeValue = null;
        java.lang.String detailItemDegreeMsg = null;
        boolean detailItemShowTransfer = false;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read isChecked
                    isChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null record every value keeps its default. The transfer area and the
                // checkbox become GONE, and the report entry becomes enabled but INVISIBLE through
                // the empty-id path. BloodPressureDegreeUtil then receives a null degree.
                if (detailItem != null) {
                    // read detailItem.reportId
                    detailItemReportId = detailItem.getReportId();
                    // read detailItem.dbp
                    detailItemDbp = detailItem.getDbp();
                    // read detailItem.showTransfer
                    detailItemShowTransfer = detailItem.isShowTransfer();
                    // read detailItem.editMode
                    isCheckedIsEditMode = detailItem.isEditMode();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.degreeMsg
                    detailItemDegreeMsg = detailItem.getDegreeMsg();
                    // read detailItem.degree
                    detailItemDegreeValue = detailItem.getDegree();
                    // read detailItem.sbp
                    detailItemSbp = detailItem.getSbp();
                    // read detailItem.pr
                    detailItemPr = detailItem.getPr();
                }
            // These branch bits go only into the local dirtyFlags; mDirtyFlags never receives
            // them.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemShowTransfer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckedIsEditMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(detailItem.reportId)
                detailItemReportIdIsEmpty = android.text.TextUtils.isEmpty(detailItemReportId);
                // read detailItem.showTransfer ? View.VISIBLE : View.GONE
                detailItemShowTransferViewVisibleViewGone = ((detailItemShowTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isEditMode
                isCheckedIsEditModeIsEnabledFalse = !isCheckedIsEditMode;
                // read isEditMode ? View.VISIBLE : View.GONE
                shopCarCheckViewVisibleViewGone = ((isCheckedIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read BloodPressureDegreeUtil.getDegreeResId(detailItem.degree)
                detailItemDegree = com.example.yiyaoguan111.bluetooth.user.bloodpressure.BloodPressureDegreeUtil.getDegreeResId(detailItemDegreeValue);
                // read BloodPressureDegreeUtil.getDegreeTextColor(detailItem.degree)
                detailItemDegreeTextColor = com.example.yiyaoguan111.bluetooth.user.bloodpressure.BloodPressureDegreeUtil.getDegreeTextColor(detailItemDegreeValue);
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x8 marks a non-empty report id and is the only path into the comparison
                // with "0" below.
                if(detailItemReportIdIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: reportId "0" is not empty, so bit 0x8 is set, equals returns true, and the
        // entry becomes INVISIBLE. reportId "1024" returns false and leaves the entry VISIBLE. A
        // null or empty id skips this step.
        if ((dirtyFlags & 0x8L) != 0) {
                // read ("0").equals(detailItem.reportId)
                detailItemReportIdEquals0 = ("0").equals(detailItemReportId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(detailItem.reportId) ? true : ("0").equals(detailItem.reportId)
                detailItemReportIdIsEmptyOrEquals0 = ((detailItemReportIdIsEmpty) ? (true) : (detailItemReportIdEquals0));
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdIsEmptyOrEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hide the report entry when there is no report id or it is "0"
                tvHealthReportViewGoneViewInvisible = ((detailItemReportIdIsEmptyOrEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // All record-driven views are written together whenever the record bit or the invalidate
        // bit is set, even if only one field of the record changed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, detailItemDegree);
            this.llTransfer.setVisibility(detailItemShowTransferViewVisibleViewGone);
            this.shopCarCheck.setVisibility(shopCarCheckViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            this.tvHealthReport.setEnabled(isCheckedIsEditModeIsEnabledFalse);
            this.tvHealthReport.setVisibility(tvHealthReportViewGoneViewInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighPressure, detailItemSbp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowPressure, detailItemDbp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlus, detailItemPr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            // getDegreeTextColor must return a colour value, not a colour resource id, because
            // setTextColor takes it as an ARGB int.
            this.tvResult.setTextColor(detailItemDegreeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The library adapter calls setChecked only when the state differs, so rebinding the
            // same value does not toggle the box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(detailItem.reportId) false
        flag 4 (0x10L): TextUtils.isEmpty(detailItem.reportId) true
        flag 5 (0x20L): report hidden false
        flag 6 (0x40L): report hidden true
        flag 7 (0x80L): isEditMode false
        flag 8 (0x100L): isEditMode true
        flag 9 (0x200L): detailItem.showTransfer false
        flag 10 (0x400L): detailItem.showTransfer true
    flag mapping end*/
}
