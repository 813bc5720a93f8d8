/*
 * Fills one swipeable list row from a DetailList entry and a nullable Boolean checked state,
 * showing the entry's hcg value, date, degree message, degree icon and color, and a label picked
 * by detectType. Setters store a value, raise dirty bit 0x1 (checked state) or 0x2 (entry) and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates the
 * check box state under mask 0x5 and all entry views under mask 0x6. invalidateAll sets bit 0x4,
 * which lies in both masks, so construction ends with a full refresh.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

/**
 * Adds the view lookup and the update logic; the view fields and the stored values come from
 * ItemXuehongdanbaiDetailBinding.
 */
public class ItemXuehongdanbaiDetailBindingImpl extends ItemXuehongdanbaiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound value, placed in slots 9 to 13. The root is in slot 0 and the
     * bound views are in slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.ll_delete, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.view_dash_line, 12);
        sViewsWithIds.put(R.id.tv_hr_unit, 13);
    }
    /**
     * This is the root taken from slot 0; it receives no bound value.
     */
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout adaptRoot;

    public ItemXuehongdanbaiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13. This count, the sViewsWithIds slots and the cast indices
        // must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemXuehongdanbaiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. Zero local fields matches
        // onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views, now that the views are
        // kept in fields.
        this.ivResultIcon.setTag(null);
        this.llTransfer.setTag(null);
        this.adaptRoot = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.adaptRoot.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvCheckXindian.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvHr.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // Starts the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both update blocks, because 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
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
        // Reads and clears the bits together so that a setter called during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;

        // These defaults are what the row shows when detailItem is null.
        boolean booleanFalseIsChecked = false;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemDetectType = null;
        boolean detailItemIsShowTransfer = false;
        java.lang.String detailItemDegreeMsg = null;
        java.lang.String detailItemHcg = null;
        boolean detailItemIsEditMode = false;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemDegree = null;
        boolean detailItemDetectTypeEquals1 = false;
        int detailItemIsEditModeViewVISIBLEViewGONE = 0;
        int detailItemIsShowTransferViewVISIBLEViewGONE = 0;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemIsEditModeNot = false;
        int detailItemDegreeResId = 0;
        int detailItemDegreeTextColor = 0;
        java.lang.String detailItemDetectTypeText = null;
        boolean detailItemReportIdEqual0 = false;
        boolean detailItemReportIdEmptyOrEqual0 = false;
        int detailItemReportIdEmptyOrEqual0ViewINVISIBLEViewVISIBLE = 0;

        // After only setIsChecked the bits are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is 0, so
        // only the check box is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                booleanFalseIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null entry leaves detectType null, so the label below takes its second
                    // option, and an empty reportId makes the health report INVISIBLE.
                    if (detailItem != null) {
                        // read detailItem.detectType
                        detailItemDetectType = detailItem.getDetectType();
                        // read detailItem.isShowTransfer
                        detailItemIsShowTransfer = detailItem.isShowTransfer();
                        // read detailItem.degreeMsg
                        detailItemDegreeMsg = detailItem.getDegreeMsg();
                        // read detailItem.reportId
                        detailItemReportId = detailItem.getReportId();
                        // read detailItem.hcg
                        detailItemHcg = detailItem.getHcg();
                        // read detailItem.isEditMode
                        detailItemIsEditMode = detailItem.isEditMode();
                        // read detailItem.date
                        detailItemDate = detailItem.getDate();
                        // read detailItem.degree
                        detailItemDegree = detailItem.getDegree();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemIsShowTransfer) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemIsEditMode) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read detailItem.detectType.equals("1")
                    if (detailItemDetectType != null) {
                        detailItemDetectTypeEquals1 = detailItemDetectType.equals("1");
                    }
                    // detectType "1" selects the first of the two fixed labels for tvCheckXindian;
                    // null, "2" or any other value selects the second.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemDetectTypeEquals1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read detailItem.isShowTransfer ? View.VISIBLE : View.GONE
                    detailItemIsShowTransferViewVISIBLEViewGONE = ((detailItemIsShowTransfer) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(detailItem.reportId)
                    detailItemReportIdEmpty = android.text.TextUtils.isEmpty(detailItemReportId);
                    // read !detailItem.isEditMode
                    detailItemIsEditModeNot = !detailItemIsEditMode;
                    // read detailItem.isEditMode ? View.VISIBLE : View.GONE
                    detailItemIsEditModeViewVISIBLEViewGONE = ((detailItemIsEditMode) ? (View.VISIBLE) : (View.GONE));
                    // read XueHongDanBaiDegreeUtil.getDegreeResId(detailItem.degree)
                    detailItemDegreeResId = com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiDegreeUtil.getDegreeResId(detailItemDegree);
                    // read XueHongDanBaiDegreeUtil.getDegreeTextColor(detailItem.degree)
                    detailItemDegreeTextColor = com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiDegreeUtil.getDegreeTextColor(detailItemDegree);
                    // Bit 0x200 marks a non-empty report id and gates the "0" comparison below.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemReportIdEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read detailItem.detectType.equals("1") ? "手动检测" : "设备检测"
                    detailItemDetectTypeText = ((detailItemDetectTypeEquals1) ? ("\u624b\u52a8\u68c0\u6d4b") : ("\u8bbe\u5907\u68c0\u6d4b"));
        }
        // If the id is empty this comparison is skipped and the value stays false, which does not
        // matter because an empty id already gives true below.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "0".equals(detailItem.reportId)
                detailItemReportIdEqual0 = "0".equals(detailItemReportId);
        }
        // Worked cases: a reportId of null or "" gives INVISIBLE, "0" gives INVISIBLE, and "8"
        // gives VISIBLE; INVISIBLE keeps the row's spacing.
        if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(detailItem.reportId) ? true : "0".equals(detailItem.reportId)
                detailItemReportIdEmptyOrEqual0 = ((detailItemReportIdEmpty) ? (true) : (detailItemReportIdEqual0));
                if((dirtyFlags & 0x6L) != 0) {
                    if(detailItemReportIdEmptyOrEqual0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // a missing or "0" report id hides the health report entry
                detailItemReportIdEmptyOrEqual0ViewINVISIBLEViewVISIBLE = ((detailItemReportIdEmptyOrEqual0) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // tvHealthReport is enabled only outside edit mode, and shopCarCheck is visible only in
        // edit mode.
        if ((dirtyFlags & 0x6L) != 0) {
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, detailItemDegreeResId);
            this.llTransfer.setVisibility(detailItemIsShowTransferViewVISIBLEViewGONE);
            this.shopCarCheck.setVisibility(detailItemIsEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckXindian, detailItemDetectTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            this.tvHealthReport.setEnabled(detailItemIsEditModeNot);
            this.tvHealthReport.setVisibility(detailItemReportIdEmptyOrEqual0ViewINVISIBLEViewVISIBLE);
            // tvHr shows the entry's hcg string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, detailItemHcg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            // setTextColor treats the int from XueHongDanBaiDegreeUtil as an ARGB color.
            this.tvResult.setTextColor(detailItemDegreeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Kept separate from the entry block, so toggling the check state does not reset the
            // texts; a null Boolean gives false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, booleanFalseIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): detailItem
    flag mapping end*/
}
