/*
 * Fills one swipeable list row from a DetailList entry and a nullable Boolean checked state,
 * pushing text, an icon, a color, visibility and the check box state into views that the
 * constructor resolves once. Each setter stores its value, raises one dirty bit (0x1 for the
 * checked state, 0x2 for the entry) and requests a rebind. executeBindings later copies and clears
 * the bits under the lock and updates only the views whose masks match the set bits. invalidateAll
 * sets bit 0x4, which both masks 0x5 and 0x6 contain, so the first pass after construction
 * refreshes every bound view. The lock on this guards only the bit field, because the setters
 * write the values outside it.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

/**
 * Adds the view lookup and the update logic to the row's binding class; the view fields and the
 * mIsChecked and mDetailItem values read below are inherited from that class.
 */
public class ItemXindianDetailBindingImpl extends ItemXindianDetailBinding {

    /**
     * The layout is mapped with no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no bound value, each mapped to a fixed slot from 10 to
     * 14 of the bindings array; the views with bound values use slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.ll_delete, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.view_dash_line, 13);
        sViewsWithIds.put(R.id.tv_hr_unit, 14);
    }

    /**
     * This is the layout's root, taken from slot 0. Only its tag is cleared, and no value is ever
     * bound to it.
     */
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout adaptRoot;

    public ItemXindianDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used by the
        // casts below. If the layout gains or loses views, this count, the slots in sViewsWithIds
        // and the cast indices must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemXindianDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are watched, which matches
        // onFieldChange always returning false. Each slot is cast to the type at its position in
        // the parent constructor, so the argument order must follow that constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view, because the views are
        // now held in fields.
        this.ivJump.setTag(null);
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
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass over all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reads and clears the bits together under the lock. A setter that runs during this pass
        // then raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;

        // These defaults are the values used when detailItem is null.
        boolean isCheckedBooleanFalseIsChecked = false;
        java.lang.String detailItemReportId = null;
        boolean detailItemIsShowTransfer = false;
        java.lang.String detailItemDegreeMsg = null;
        java.lang.String detailItemHr = null;
        java.lang.String detailItemEcgString = null;
        boolean detailItemIsEditMode = false;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemDegree = null;
        int detailItemIsShowTransferViewVISIBLEViewGONE = 0;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemEcgStringEmpty = false;
        boolean detailItemIsEditModeNot = false;
        int detailItemIsEditModeViewVISIBLEViewGONE = 0;
        int detailItemDegreeResId = 0;
        int detailItemDegreeTextColor = 0;
        int detailItemEcgStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String detailItemEcgStringEmptyText = null;
        boolean detailItemReportIdEqual0 = false;
        boolean detailItemReportIdEmptyOrEqual0 = false;
        int detailItemReportIdEmptyOrEqual0ViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x5 is the checked-state bit or the invalidate bit. For example, after only
        // setIsChecked the bits are 0x1, and 0x1 & 0x6 is 0, so the entry block below is skipped
        // and only the check box is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                isCheckedBooleanFalseIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null entry the strings stay null and the flags stay false. reportId
                    // and ecgString therefore count as empty: the health report becomes INVISIBLE,
                    // ivJump becomes GONE, and tvCheckXindian gets the first of its two fixed
                    // labels.
                    if (detailItem != null) {
                        // read detailItem.isShowTransfer
                        detailItemIsShowTransfer = detailItem.isShowTransfer();
                        // read detailItem.degreeMsg
                        detailItemDegreeMsg = detailItem.getDegreeMsg();
                        // read detailItem.hr
                        detailItemHr = detailItem.getHr();
                        // read detailItem.reportId
                        detailItemReportId = detailItem.getReportId();
                        // read detailItem.ecgString
                        detailItemEcgString = detailItem.getEcgString();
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


                    // read detailItem.isShowTransfer ? View.VISIBLE : View.GONE
                    detailItemIsShowTransferViewVISIBLEViewGONE = ((detailItemIsShowTransfer) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(detailItem.reportId)
                    detailItemReportIdEmpty = android.text.TextUtils.isEmpty(detailItemReportId);
                    // read TextUtils.isEmpty(detailItem.ecgString)
                    detailItemEcgStringEmpty = android.text.TextUtils.isEmpty(detailItemEcgString);
                    // read !detailItem.isEditMode
                    detailItemIsEditModeNot = !detailItemIsEditMode;
                    // read detailItem.isEditMode ? View.VISIBLE : View.GONE
                    detailItemIsEditModeViewVISIBLEViewGONE = ((detailItemIsEditMode) ? (View.VISIBLE) : (View.GONE));
                    // read XinDianDegreeUtil.getDegreeResId(detailItem.degree)
                    detailItemDegreeResId = com.example.yiyaoguan111.bluetooth.user.xindian.XinDianDegreeUtil.getDegreeResId(detailItemDegree);
                    // read XinDianDegreeUtil.getDegreeTextColor(detailItem.degree)
                    detailItemDegreeTextColor = com.example.yiyaoguan111.bluetooth.user.xindian.XinDianDegreeUtil.getDegreeTextColor(detailItemDegree);
                    // Bit 0x200 marks a non-empty report id. It gates the "0" comparison below, so
                    // that comparison runs only when the id has text.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemReportIdEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // An empty or null ecgString hides ivJump (GONE) and selects the first label.
                    // Any non-empty value shows ivJump and selects the second label.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(detailItemEcgStringEmpty) {
                                dirtyFlags |= 0x4040L;
                        }
                        else {
                                dirtyFlags |= 0x2020L;
                        }
                    }


                    // read TextUtils.isEmpty(detailItem.ecgString) ? View.GONE : View.VISIBLE
                    detailItemEcgStringEmptyViewGONEViewVISIBLE = ((detailItemEcgStringEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(detailItem.ecgString) ? "手动录入" : "查看心电图"
                    detailItemEcgStringEmptyText = ((detailItemEcgStringEmpty) ? ("\u624b\u52a8\u5f55\u5165") : ("\u67e5\u770b\u5fc3\u7535\u56fe"));
        }
        // If the id is empty this stays false, but the OR below ignores it because an empty id
        // already yields true.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "0".equals(detailItem.reportId)
                detailItemReportIdEqual0 = "0".equals(detailItemReportId);
        }
        // Worked cases: a reportId of null or "" gives INVISIBLE, "0" gives INVISIBLE, and "15"
        // gives VISIBLE. INVISIBLE keeps the view's space in the row, unlike GONE.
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

        // tvHealthReport is enabled only outside edit mode, while shopCarCheck is shown only in
        // edit mode, so the two states exclude each other.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivJump.setVisibility(detailItemEcgStringEmptyViewGONEViewVISIBLE);
            // The icon is the resource id that XinDianDegreeUtil returns for the degree string,
            // which is null when there is no entry.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResultIcon, detailItemDegreeResId);
            this.llTransfer.setVisibility(detailItemIsShowTransferViewVISIBLEViewGONE);
            this.shopCarCheck.setVisibility(detailItemIsEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckXindian, detailItemEcgStringEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            this.tvHealthReport.setEnabled(detailItemIsEditModeNot);
            this.tvHealthReport.setVisibility(detailItemReportIdEmptyOrEqual0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, detailItemHr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            // setTextColor treats this int as an ARGB color value.
            this.tvResult.setTextColor(detailItemDegreeTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs separately from the entry block, so a change to the checked state alone leaves
            // the row's texts untouched; a null Boolean gives false here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedBooleanFalseIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): detailItem
    flag mapping end*/
}
