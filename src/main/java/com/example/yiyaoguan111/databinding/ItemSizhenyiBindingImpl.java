/*
 * Pushes a check state and a SiZhenYiEntity into a list row: check box state and visibility, date,
 * two value texts, and the report view's enabled state and visibility. setIsChecked sets bit 0x1,
 * setDetailItem sets 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings
 * copies and clears the mask under lock. It then treats 0x5 as "check state needs redraw" and 0x6
 * as "entity needs redraw", so changing only the check state skips every entity read. Inside the
 * entity branch, further bits from 0x8 to 0x100 are set on the local copy only; they steer which
 * sub-expressions are evaluated and never reach the field.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemSizhenyiBindingImpl extends ItemSizhenyiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views have no expressions and are looked up by id in slots 6 to 10. The root
        // takes slot 0 and the bound views take 1 to 5, so the array size is 11.
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.ll_delete, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tvTiZhiTitle, 9);
        sViewsWithIds.put(R.id.tvFeiFuTitle, 10);
    }
    /**
     * The root is kept here because the base class has no field for it; its tag is cleared along
     * with the bound views.
     */
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;

    public ItemSizhenyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSizhenyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvFeiFu.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvTiZhi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x5 and the 0x6 tests, so every view update
                // runs.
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
        // Id 18 goes to the check state and id 7 to the entity. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 branch, so setting the check state alone leaves the
            // entity views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never set bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        java.lang.String detailItemPhysical = null;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemDetectTime = null;
        com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity detailItem = mDetailItem;
        java.lang.String detailItemViscera = null;
        boolean detailItemEmptyDetailItemReportId = false;
        boolean detailItemReportIdEquals0 = false;
        boolean textUtilsIsEmptyDetailItemReportIdTrueDetailItemReportIdEquals0 = false;
        boolean detailItemEditMode = false;
        boolean detailItemEditModeNot = false;
        int viewMDetailItemEditModeViewVISIBLEViewGONE = 0;
        int reportIdEmptyOrZeroViewINVISIBLEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so a null check state unchecks the box
        // instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves every string null and edit mode false. As a result the
                // check box becomes GONE, the report view is enabled, and the report view becomes
                // INVISIBLE because the id is empty.
                if (detailItem != null) {
                    // read detailItem.reportId
                    detailItemReportId = detailItem.getReportId();
                    // read detailItem.detectTime
                    detailItemDetectTime = detailItem.getDetectTime();
                    // read detailItem.viscera
                    detailItemViscera = detailItem.getViscera();
                    // read detailItem.isEditMode
                    detailItemEditMode = detailItem.isEditMode();
                    // read detailItem.physical
                    detailItemPhysical = detailItem.getPhysical();
                }
            // Bits 0x100 and 0x80 record which edit-mode branch was taken; nothing after this
            // reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEditMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(detailItem.reportId)
                detailItemEmptyDetailItemReportId = android.text.TextUtils.isEmpty(detailItemReportId);
                // read !detailItem.isEditMode
                detailItemEditModeNot = !detailItemEditMode;
                // read detailItem.isEditMode ? View.VISIBLE : View.GONE
                viewMDetailItemEditModeViewVISIBLEViewGONE = ((detailItemEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bit 0x8 is set only when the id is non-empty, and it gates the "0" comparison below.
            // With an empty id the comparison is skipped and the result is true.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemEmptyDetailItemReportId) {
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
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
                textUtilsIsEmptyDetailItemReportIdTrueDetailItemReportIdEquals0 = ((detailItemEmptyDetailItemReportId) ? (true) : (detailItemReportIdEquals0));
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x40 and 0x20 only mark the chosen branch; no later code tests them.
                if(textUtilsIsEmptyDetailItemReportIdTrueDetailItemReportIdEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)) ? View.INVISIBLE : View.VISIBLE
                reportIdEmptyOrZeroViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptyDetailItemReportIdTrueDetailItemReportIdEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs when the check state changed or after invalidateAll, but not for
            // entity-only changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The check box shows only in edit mode; GONE removes its space from the row.
            this.shopCarCheck.setVisibility(viewMDetailItemEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDetectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeiFu, detailItemViscera);
            // The report view is disabled while the entity is in edit mode and enabled otherwise.
            this.tvHealthReport.setEnabled(detailItemEditModeNot);
            this.tvHealthReport.setVisibility(reportIdEmptyOrZeroViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTiZhi, detailItemPhysical);
        }
    }
    /**
     * All ones at the start keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
        flag 4 (0x10L): TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
        flag 5 (0x20L): (TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): (TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): detailItem.isEditMode ? View.VISIBLE : View.GONE
        flag 8 (0x100L): detailItem.isEditMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
