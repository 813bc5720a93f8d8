/*
 * Concrete binding for the head_user_blood_pressure layout: it looks up the layout's views once,
 * keeps a bit set of which variables changed, and on each rebind copies only the affected values
 * into the views. Each setter stores its variable, sets its dirty bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * applies them. Bit 0x1 marks isShowData, 0x2 marks detailItem and 0x4 marks everything, so the
 * visibility work runs under mask 0x5 and the detail work under 0x6.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.base.commonadapter.CommonBindingAdapters;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.BloodPressureDegreeUtil;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public class HeadUserBloodPressureBindingImpl extends HeadUserBloodPressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 11 to 15 of the
        // bindings array; mapBindings fills slots 0 to 10 from the tagged views that have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 11);
        sViewsWithIds.put(R.id.view_bak, 12);
        sViewsWithIds.put(R.id.tv_high_pressure_unit, 13);
        sViewsWithIds.put(R.id.tv_low_pressure, 14);
        sViewsWithIds.put(R.id.tv_plus_unit, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;

    public HeadUserBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeadUserBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (BottomSwitchRecordView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views carry no
        // leftover tag.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvDate.setTag(null);
        this.tvHighPressure.setTag(null);
        this.tvLowPressureUnit.setTag(null);
        this.tvPlus.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultInfo.setTag(null);
        // Stores this binding on the root view, so later lookups from that root return this same
        // instance.
        setRootTag(root);
        // Forces one full first bind: the dirty bits become 0x4, which matches both the 0x5
        // visibility group and the 0x6 detail group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 alone selects every update group.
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

    /**
     * Returns false for any id other than the two this layout declares; 23 and 7 are the same ids
     * the setters pass to notifyPropertyChanged. A null value for id 23 throws
     * NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsShowData((boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next rebind updates the four visibilities and leaves the texts and
     * the image untouched.
     */
    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so the next rebind refreshes the image and texts but not the visibility.
     */
    public void setDetailItem(@Nullable DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because neither variable is observed field by field; only the setters trigger
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A setter that runs at the same time ORs
        // its bit into the fresh zero value and requests another rebind, so its change is not
        // dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        String detailItemDbp = null;
        DetailList detailItem = mDetailItem;
        int detailItemDegreeResId = 0;
        String detailItemDate = null;
        int isShowDataViewVISIBLEViewGONE = 0;
        String detailItemDegree = null;
        String detailItemPr = null;
        String detailItemDegreeMsg = null;
        String detailItemSbp = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (isShowData) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                // is isShowData ? VISIBLE : GONE
                isShowDataViewVISIBLEViewGONE = ((isShowData) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item every string stays null and the degree lookup receives null.
                if (detailItem != null) {
                    // read detailItem.dbp
                    detailItemDbp = detailItem.getDbp();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.degreeMsg
                    detailItemDegreeMsg = detailItem.getDegreeMsg();
                    // read detailItem.degree
                    detailItemDegree = detailItem.getDegree();
                    // read detailItem.sbp
                    detailItemSbp = detailItem.getSbp();
                    // read detailItem.pr
                    detailItemPr = detailItem.getPr();
                }

                // image resource for detailItem.degree
                detailItemDegreeResId = BloodPressureDegreeUtil.getDegreeResId(detailItemDegree);
        }
        // The four views are toggled together, so they always share one visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardData.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(isShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image and five texts are written as one group whenever bit 0x2 or 0x4 is set,
            // even if only one field of the item changed.
            CommonBindingAdapters.loadImageRes(this.ivResult, detailItemDegreeResId);
            TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            TextViewBindingAdapter.setText(this.tvHighPressure, detailItemSbp);
            TextViewBindingAdapter.setText(this.tvLowPressureUnit, detailItemDbp);
            TextViewBindingAdapter.setText(this.tvPlus, detailItemPr);
            TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
