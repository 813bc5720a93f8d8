/*
 * Concrete binding for the head_user_sizhenyi layout: it finds the layout's views once, tracks
 * changed variables as dirty bits, and on rebind copies SiZhenYiEntity fields into the date, two
 * text views and the health report entry. setDetailItem sets bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. Either bit satisfies the 0x6 mask that guards all work in
 * executeBindings. In the same pass, the report entry's visibility comes from the item's report id
 * and its enabled state from its edit mode.
 */
package com.example.yiyaoguan111.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public class HeadUserSizhenyiBindingImpl extends HeadUserSizhenyiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression go into slots 5 to 10 by id; slots 0 to 4 come from the
        // tagged bound views.
        sViewsWithIds.put(R.id.tv_result_info, 5);
        sViewsWithIds.put(R.id.switch_record, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tvTiZhiTitle, 8);
        sViewsWithIds.put(R.id.tvFeiFuTitle, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeadUserSizhenyiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HeadUserSizhenyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (BottomSwitchRecordView) bindings[6]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that located the bound views once the references are held.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvFeiFu.setTag(null);
        this.tvHealthReport.setTag(null);
        this.tvTiZhi.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first rebind fills every view from whatever item is present, a null
        // item included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsShowData((boolean) variable);
        } else if (7 == variableId) {
            setDetailItem((SiZhenYiEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
    }

    /**
     * Sets bit 0x2, notifies property 7 and requests a rebind, so the views refresh on the next
     * pass.
     */
    public void setDetailItem(@Nullable SiZhenYiEntity DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; changes arrive only through the
     * setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter racing with this pass leaves
        // its bit set for the following rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start with empty values so a null item still binds: null texts, editMode
        // false and no report id.
        SiZhenYiEntity detailItem = mDetailItem;
        String detailItemTizhi = null;
        boolean detailItemReportIdEmpty = false;
        boolean detailItemEditMode = false;
        boolean detailItemNotEditMode = false;
        boolean detailItemReportIdEquals0 = false;
        boolean hideHealthReport = true;
        int healthReportVisibility = 0;
        String detailItemReportId = null;
        String detailItemDetectTime = null;
        String detailItemFeifu = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (detailItem != null) {
                // read detailItem.reportId
                detailItemReportId = detailItem.getReportId();
                // read detailItem.detectTime
                detailItemDetectTime = detailItem.getDetectTime();
                // read detailItem.viscera
                detailItemFeifu = detailItem.getViscera();
                // read detailItem.editMode
                detailItemEditMode = detailItem.isEditMode();
                // read detailItem.physical
                detailItemTizhi = detailItem.getPhysical();
            }

            // read TextUtils.isEmpty(detailItem.reportId)
            detailItemReportIdEmpty = TextUtils.isEmpty(detailItemReportId);
            // read !detailItem.editMode
            detailItemNotEditMode = !detailItemEditMode;
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x8 records a non-empty report id, which is the only case where the
                // comparison with "0" below is needed.
                if (detailItemReportIdEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read "0".equals(detailItem.reportId)
                detailItemReportIdEquals0 = ("0").equals(detailItemReportId);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // hide the report entry when there is no report id or it is "0"
            if (!detailItemReportIdEmpty) {
                hideHealthReport = detailItemReportIdEquals0;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideHealthReport) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // INVISIBLE keeps the entry's space in the layout; otherwise the value stays 0, which
            // is View.VISIBLE.
            if (hideHealthReport) {
                healthReportVisibility = View.INVISIBLE;
            }
        }

        // All five view updates run together whenever bit 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, detailItemDetectTime);
            TextViewBindingAdapter.setText(this.tvFeiFu, detailItemFeifu);
            this.tvHealthReport.setEnabled(detailItemNotEditMode);
            this.tvHealthReport.setVisibility(healthReportVisibility);
            TextViewBindingAdapter.setText(this.tvTiZhi, detailItemTizhi);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
