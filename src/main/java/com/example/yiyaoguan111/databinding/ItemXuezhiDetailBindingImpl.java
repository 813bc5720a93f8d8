/*
 * Binds one list row to a DetailList entry and a Boolean checked flag, filling in the measure
 * time, the four value texts, the transfer row, the edit-mode checkbox and the health-report link.
 * Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and writes only the views guarded by the bits that were set. The
 * constructor maps the layout into 16 slots and ends with invalidateAll, so the first pass writes
 * everything.
 */
package com.example.yiyaoguan111.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.AdaptWidthLinearLayout;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public class ItemXuezhiDetailBindingImpl extends ItemXuezhiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 9 to 15, after bound slots 0 to 8. The four unit views
        // are among them, so no expression writes to them.
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_tv_total_chol_fstr_unit, 12);
        sViewsWithIds.put(R.id.tv_triglycerideFStr_unit, 13);
        sViewsWithIds.put(R.id.tv_lipoproteinCholFStr_unit, 14);
        sViewsWithIds.put(R.id.tv_lowDensityLipoproteinFStr_unit, 15);
    }

    /**
     * Slot 0 is the root row view. It is held only so its tag can be cleared.
     */
    private final AdaptWidthLinearLayout mboundView0;

    public ItemXuezhiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 9 views with bound values plus the 7 id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemXuezhiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, llDelete is slot
        // 10 but is the first argument, and tvTvTotalCholFstrUnit is slot 12 but comes second to
        // last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[1]
            , (SwipeRevealLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[11]
            );
        // Tags are cleared only on bound slots. Id-only views such as llDelete are located by id,
        // not by tag.
        this.llTransfer.setTag(null);
        this.mboundView0 = (AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvLipoproteinCholFStr.setTag(null);
        this.tvLowDensityLipoproteinFStr.setTag(null);
        this.tvTotalCholFstr.setTag(null);
        this.tvTriglycerideFStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits beside 0x1 (isChecked) and 0x2 (detailItem). Because the guards test
                // 0x5 and 0x6, this single bit makes both the checkbox block and the detailItem
                // block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, whether set by a setter or by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 means isChecked and 7 means detailItem, matching the ids used in
        // notifyPropertyChanged. Any other id is reported as not handled.
        if (18 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // The value is stored before the flag, so the rebind it triggers sees it.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No sub-field is observed, so edits inside the current DetailList are shown only after
        // setDetailItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a setter that runs during this
            // pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        int detailItemEditModeViewVISIBLEViewGONE = 0;
        java.lang.String detailItemLipoproteinCholFStr = null;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemTotalCholFStr = null;
        java.lang.String detailItemMeasureTimeStr = null;
        boolean detailItemShowTransfer = false;
        boolean isCheckedBoolean = false;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemEditMode = false;
        boolean detailItemEditModeNot = false;
        java.lang.String detailItemTriglycerideFStr = null;
        java.lang.String detailItemLowDensityLipoproteinFStr = null;
        DetailList detailItem = mDetailItem;
        boolean detailItemReportId0Boolean = false;
        int llTransferAndroidViewViewVISIBLEViewGONE = 0;
        int tvHealthReportVisibility = 0;

        // 0x5 is isChecked (0x1) or full refresh (0x4). After only setDetailItem, dirtyFlags is
        // 0x2 and the checkbox state is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isChecked unboxed
                isCheckedBoolean = ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x6 is detailItem (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When detailItem is null, all texts stay null and are cleared, the transfer row
                // and checkbox become GONE, and the report link becomes INVISIBLE.
                if (detailItem != null) {
                    // read detailItem.totalCholFStr
                    detailItemTotalCholFStr = detailItem.getTotalCholFStr();
                    // read detailItem.measureTimeStr
                    detailItemMeasureTimeStr = detailItem.getMeasureTimeStr();
                    // read detailItem.lipoproteinCholFStr
                    detailItemLipoproteinCholFStr = detailItem.getLipoproteinCholFStr();
                    // read detailItem.reportId
                    detailItemReportId = detailItem.getReportId();
                    // read detailItem.showTransfer
                    detailItemShowTransfer = detailItem.isShowTransfer();
                    // read detailItem.lowDensityLipoproteinFStr
                    detailItemLowDensityLipoproteinFStr = detailItem.getLowDensityLipoproteinFStr();
                    // read detailItem.editMode
                    detailItemEditMode = detailItem.isEditMode();
                    // read detailItem.triglycerideFStr
                    detailItemTriglycerideFStr = detailItem.getTriglycerideFStr();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Branch bits are recorded only in the local copy. Of them, only 0x8 gates
                // anything later.
                if(detailItemShowTransfer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEditMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(detailItem.reportId)
                detailItemReportIdEmpty = TextUtils.isEmpty(detailItemReportId);
                // read detailItem.showTransfer ? View.VISIBLE : View.GONE
                llTransferAndroidViewViewVISIBLEViewGONE = ((detailItemShowTransfer) ? (View.VISIBLE) : (View.GONE));
                // read !detailItem.editMode
                detailItemEditModeNot = !detailItemEditMode;
                // read detailItem.editMode ? View.VISIBLE : View.GONE
                detailItemEditModeViewVISIBLEViewGONE = ((detailItemEditMode) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x8 is set only for a non-empty reportId. When reportId is empty, this stays false and
        // the ternary below still yields true.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "0".equals(detailItem.reportId)
                detailItemReportId0Boolean = "0".equals(detailItemReportId);
        }

        // The report link is hidden for reportId null, "" or "0". For example, "0" gives INVISIBLE
        // and "42" gives VISIBLE. INVISIBLE still reserves the link's space, unlike the GONE used
        // for the transfer row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
                boolean hideHealthReport = detailItemReportIdEmpty ? true : detailItemReportId0Boolean;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideHealthReport) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                tvHealthReportVisibility = ((hideHealthReport) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The transfer row is shown only when showTransfer is true, and the checkbox only in
            // edit mode.
            this.llTransfer.setVisibility(llTransferAndroidViewViewVISIBLEViewGONE);
            this.shopCarCheck.setVisibility(detailItemEditModeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDate, detailItemMeasureTimeStr);
            // The report link is enabled only outside edit mode, independent of whether it is
            // visible.
            this.tvHealthReport.setEnabled(detailItemEditModeNot);
            this.tvHealthReport.setVisibility(tvHealthReportVisibility);
            TextViewBindingAdapter.setText(this.tvLipoproteinCholFStr, detailItemLipoproteinCholFStr);
            TextViewBindingAdapter.setText(this.tvLowDensityLipoproteinFStr, detailItemLowDensityLipoproteinFStr);
            // The total cholesterol text comes from getTotalCholFStr even though the view field is
            // spelled tvTotalCholFstr.
            TextViewBindingAdapter.setText(this.tvTotalCholFstr, detailItemTotalCholFStr);
            TextViewBindingAdapter.setText(this.tvTriglycerideFStr, detailItemTriglycerideFStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turned a null isChecked into false, so the box is cleared.
            CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedBoolean);
        }
    }
    /**
     * The all-ones initial value is overwritten with 0x4 by the constructor's invalidateAll before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
