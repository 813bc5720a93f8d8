/*
 * Binds one list row to a DetailList entry and a Boolean checked flag, filling in the date, spo
 * text, degree message with its colour and icon, the transfer row, the edit-mode checkbox and the
 * health-report link. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the views that depend on the bits that were set. The constructor maps the inflated layout
 * into a 14-slot array, hands the views to the base class and calls invalidateAll, so the first
 * pass writes every view.
 */
package com.example.yiyaoguan111.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.base.commonadapter.CommonBindingAdapters;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.xueyang.XueYangDegreeUtil;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.AdaptWidthLinearLayout;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public class ItemXueyangDetailBindingImpl extends ItemXueyangDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Indices 8 to 13 place them after slots
        // 0 to 7, which hold the views that carry bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_check_xindian, 11);
        sViewsWithIds.put(R.id.view_dash_line, 12);
        sViewsWithIds.put(R.id.tv_xuetong_unit, 13);
    }

    /**
     * Slot 0 is the row's root view. It is kept only so its tag can be cleared; executeBindings
     * never writes to it.
     */
    private final AdaptWidthLinearLayout mboundView0;

    public ItemXueyangDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: 8 bound views (0 to 7) plus the 6 id-only views listed in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemXueyangDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed through onFieldChange.
        // The casts follow the base constructor's parameter order, not index order; for example
        // ivResultIcon is slot 5 while the checkbox is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[1]
            , (SwipeRevealLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views. This is done only for
        // the bound slots, not for the id-only views.
        this.ivResultIcon.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvResult.setTag(null);
        this.tvXuetong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits (0x1 isChecked, 0x2 detailItem).
                // Every guard tests 0x5 or 0x6, so this one bit makes both the checkbox block and
                // the detailItem block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4 after invalidateAll, means the views do not yet
            // match the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves this binding unchanged.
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
        // The field is written before the flag is set, so the rebind triggered below reads the new
        // value.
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
        // Returns false because no observable sub-field is tracked. Changes made inside a
        // DetailList appear only after setDetailItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter called during this pass then
            // sets a fresh bit and schedules another pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        DetailList detailItem = mDetailItem;
        java.lang.String detailItemSpo = null;
        java.lang.String detailItemDegreeMsg = null;
        java.lang.String detailItemReportId = null;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemDegree = null;
        boolean detailItemShowTransfer = false;
        boolean detailItemEditMode = false;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemReportId0Boolean = false;
        boolean isCheckedBoolean = false;
        boolean detailItemEditModeNot = false;
        int tvResultTextColor = 0;
        int ivResultIconResId = 0;
        int llTransferAndroidViewViewVISIBLEViewGONE = 0;
        int detailItemEditModeViewVISIBLEViewGONE = 0;
        int tvHealthReportVisibility = 0;

        // 0x5 is the isChecked bit 0x1 or the full-refresh bit 0x4. After only setDetailItem,
        // dirtyFlags is 0x2, so this block and the setChecked call at the end are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isChecked unboxed
                isCheckedBoolean = ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x6 is the detailItem bit 0x2 or 0x4, and the same mask guards every view write that
        // depends on detailItem.
        if ((dirtyFlags & 0x6L) != 0) {

                // When detailItem is null, every string stays null and every boolean stays false.
                // The texts are then cleared, the transfer row and checkbox become GONE, and the
                // report link becomes INVISIBLE.
                if (detailItem != null) {
                    // read detailItem.reportId
                    detailItemReportId = detailItem.getReportId();
                    // read detailItem.showTransfer
                    detailItemShowTransfer = detailItem.isShowTransfer();
                    // read detailItem.editMode
                    detailItemEditMode = detailItem.isEditMode();
                    // read detailItem.spo
                    detailItemSpo = detailItem.getSpo();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.degreeMsg
                    detailItemDegreeMsg = detailItem.getDegreeMsg();
                    // read detailItem.degree
                    detailItemDegree = detailItem.getDegree();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemShowTransfer) {
                        // These branch bits are set only in the local copy. Of them, only 0x8 is
                        // read later.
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
                // read XueYangDegreeUtil.getDegreeTextColor(detailItem.degree)
                tvResultTextColor = XueYangDegreeUtil.getDegreeTextColor(detailItemDegree);
                // read XueYangDegreeUtil.getDegreeResId(detailItem.degree)
                ivResultIconResId = XueYangDegreeUtil.getDegreeResId(detailItemDegree);
            if((dirtyFlags & 0x6L) != 0) {
                if(detailItemReportIdEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x8 is set only when reportId is non-empty, so the "0" comparison runs only then. When
        // reportId is empty the value stays false, and the ternary below yields true anyway.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "0".equals(detailItem.reportId)
                detailItemReportId0Boolean = "0".equals(detailItemReportId);
        }

        // The report link is hidden when reportId is null, "" or "0". For example, "0" gives
        // INVISIBLE and "123" gives VISIBLE. INVISIBLE keeps the link's space in the row, while
        // the transfer row and checkbox use GONE.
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
            // The icon resource and the text colour both come from XueYangDegreeUtil applied to
            // the same degree string.
            CommonBindingAdapters.loadImageRes(this.ivResultIcon, ivResultIconResId);
            this.llTransfer.setVisibility(llTransferAndroidViewViewVISIBLEViewGONE);
            this.shopCarCheck.setVisibility(detailItemEditModeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            // The report link is enabled only when the row is not in edit mode. It can still be
            // enabled but invisible when the link is hidden.
            this.tvHealthReport.setEnabled(detailItemEditModeNot);
            this.tvHealthReport.setVisibility(tvHealthReportVisibility);
            TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            this.tvResult.setTextColor(tvResultTextColor);
            TextViewBindingAdapter.setText(this.tvXuetong, detailItemSpo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null isChecked was unboxed to false, so the box shows unchecked.
            CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isCheckedBoolean);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll, before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
