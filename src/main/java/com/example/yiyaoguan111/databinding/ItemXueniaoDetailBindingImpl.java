/*
 * Binds one list row to a DetailList item and a nullable check flag, and touches only the views
 * whose inputs changed. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for the check
 * flag, 0x2 for the item, 0x4 for everything) and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then writes texts, color, icon, enabled state and
 * visibility to the views. The degree icon and text color come from XueNiaoDegreeUtil, and the
 * value text comes from the item's xnsValue.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.base.commonadapter.CommonBindingAdapters;
import com.example.yiyaoguan111.R;

public class ItemXueniaoDetailBindingImpl extends ItemXueniaoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 hold views found by resource id; they reach the superclass fields, but
        // executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_check_xindian, 11);
        sViewsWithIds.put(R.id.view_dash_line, 12);
        sViewsWithIds.put(R.id.tv_xuetong_unit, 13);
    }
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    /**
     * mapBindings collects the row's 14 views into one array indexed by slot, and the private
     * constructor unpacks that array.
     */
    public ItemXueniaoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemXueniaoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, because no observable
        // fields are watched. The slot numbers must agree with sViewsWithIds and the layout, or
        // the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.ivResultIcon.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvResult.setTag(null);
        this.tvXuetong.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x4 so the first pass
        // writes every bound view.
        invalidateAll();
    }

    /**
     * This assigns the bits rather than ORing them. 0x4 passes both the 0x5 and 0x6 tests in
     * executeBindings, so one pass refreshes the item views and the check box together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings zeroes the bits.
     */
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
     * Ids 18 and 7 are the same ids the setters notify with. Any other id returns false and
     * changes nothing, and a value of the wrong type for a known id throws ClassCastException from
     * the cast.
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
     * Bit 0x1 reruns only the check-box step, and safeUnbox later reads a null value as false.
     */
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns every item-derived view, even when only one property of the item changed.
     */
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads both variables and snapshots the dirty bits, derives each value only when its input
     * bit is set, then writes the views, with the check state last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        java.lang.String detailItemReportId = null;
        java.lang.String degreeMsg = null;
        java.lang.String detailItemXnsValue = null;
        boolean detailItemReportIdIsEmpty = false;
        java.lang.String detailItemDate = null;
        int detailItemIsEditModeViewVISIBLEViewGONE = 0;
        boolean detailItemIsShowTransfer = false;
        boolean detailItemIsEditMode = false;
        int detailItemDegreeTextColor = 0;
        java.lang.String detailItemDegree = null;
        java.lang.Boolean isChecked = mIsChecked;
        boolean detailItemReportIdEquals0 = false;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        boolean notDetailItemIsEditMode = false;
        int detailItemDegreeDrawable = 0;
        int detailItemIsShowTransferViewVISIBLEViewGONE = 0;
        boolean detailItemReportIdIsEmptyOrEquals0 = false;
        int detailItemReportIdIsEmptyOrEquals0ViewINVISIBLEViewVISIBLE = 0;

        // Copies and resets the bits in one locked step, so a setter that sets a bit after this
        // point gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCheckedSafeUnbox = false;

        // 0x5 matches either the check-flag bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isChecked
            isCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x6 matches either the item bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves null texts and false flags, so the check box and transfer
                // area become GONE. Through the empty report id, the report link becomes
                // INVISIBLE.
                if (detailItem != null) {
                    // read detailItem.reportId
                    detailItemReportId = detailItem.getReportId();
                    // read detailItem.isShowTransfer
                    detailItemIsShowTransfer = detailItem.isShowTransfer();
                    // read detailItem.xnsValue
                    detailItemXnsValue = detailItem.getXnsValue();
                    // read detailItem.isEditMode
                    detailItemIsEditMode = detailItem.isEditMode();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.degreeMsg
                    degreeMsg = detailItem.getDegreeMsg();
                    // read detailItem.degree
                    detailItemDegree = detailItem.getDegree();
                }
                // Of the bits added during this pass, only 0x8 is tested later.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemIsShowTransfer) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(detailItemIsEditMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(detailItem.reportId)
                detailItemReportIdIsEmpty = android.text.TextUtils.isEmpty(detailItemReportId);
                // read detailItem.isEditMode ? View.VISIBLE : View.GONE
                detailItemIsEditModeViewVISIBLEViewGONE = ((detailItemIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailItem.isShowTransfer ? View.VISIBLE : View.GONE
                detailItemIsShowTransferViewVISIBLEViewGONE = ((detailItemIsShowTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !detailItem.isEditMode
                notDetailItemIsEditMode = !detailItemIsEditMode;
                // read XueNiaoDegreeUtil.getDegreeTextColor(detailItem.degree)
                detailItemDegreeTextColor = com.example.yiyaoguan111.bluetooth.user.xueniao.XueNiaoDegreeUtil.getDegreeTextColor(detailItemDegree);
                // read XueNiaoDegreeUtil.getDegreeResId(detailItem.degree)
                detailItemDegreeDrawable = com.example.yiyaoguan111.bluetooth.user.xueniao.XueNiaoDegreeUtil.getDegreeResId(detailItemDegree);
            // 0x8 marks a non-empty report id, which is the only case in which the "0" comparison
            // runs.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read "0".equals(detailItem.reportId)
                detailItemReportIdEquals0 = "0".equals(detailItemReportId);
        }
        // Example: null or "" gives true through the first branch, "0" gives true through the
        // comparison, and other text such as "R7" gives false. So only a real id shows the report
        // link, and INVISIBLE keeps the link's space in the row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
                detailItemReportIdIsEmptyOrEquals0 = ((detailItemReportIdIsEmpty) ? (true) : (detailItemReportIdEquals0));
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdIsEmptyOrEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (empty or "0" report id) ? View.INVISIBLE : View.VISIBLE
                detailItemReportIdIsEmptyOrEquals0ViewINVISIBLEViewVISIBLE = ((detailItemReportIdIsEmptyOrEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CommonBindingAdapters.loadImageRes(this.ivResultIcon, detailItemDegreeDrawable);
            this.llTransfer.setVisibility(detailItemIsShowTransferViewVISIBLEViewGONE);
            this.shopCarCheck.setVisibility(detailItemIsEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            // The report link is disabled in edit mode; its visibility depends only on the report
            // id.
            this.tvHealthReport.setEnabled(notDetailItemIsEditMode);
            this.tvHealthReport.setVisibility(detailItemReportIdIsEmptyOrEquals0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, degreeMsg);
            this.tvResult.setTextColor(detailItemDegreeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXuetong, detailItemXnsValue);
        }
        // The state is set even while the check box is GONE, so it is already correct when edit
        // mode shows the box.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
