/*
 * Implements the head_user_xuetong binding by turning two inputs into view updates through a
 * bitmask of dirty flags. The constructor fetches eleven views by slot, passes nine of them to the
 * parent and keeps the root and one TextView privately. setIsShowData and setDetailItem each store
 * their value, set one bit and request a rebind. executeBindings then consumes the bits under the
 * object lock and touches only the affected views. The flag drives visibility, while the item's
 * date, xttValue and degree feed the texts, the result image and the result text colour via
 * XueTongDegreeUtil.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HeadUserXuetongBindingImpl extends HeadUserXuetongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, with their slot numbers:
        // switch_record goes to slot 9 and tv_hr_unit to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 9);
        sViewsWithIds.put(R.id.tv_hr_unit, 10);
    }
    /**
     * Slot 0, the layout's root LinearLayout, which has no field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 8, a TextView whose only binding is its visibility, taken from the show-data flag.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public HeadUserXuetongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and returns 11 entries, one for each slot from 0
        // to 10, found through the layout's binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeadUserXuetongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order: for example, slot 3 is ivResult, slot 4
        // is tvResult and slot 5 is tvHr. Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view found by its binding tag has that tag cleared once it is stored.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDate.setTag(null);
        this.tvHr.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultInfo.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Turns the all-ones initial value into just 0x4. Both masks 0x5 and 0x6 include 0x4, so
        // the first pass writes visibility and every detail view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, leaving the full-refresh bit as the only pending
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 23 is the show-data flag and 7 the detail item, the same ids the
        // setters report through notifyPropertyChanged. Any other id returns false.
        if (23 == variableId) {
            setIsShowData((boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.entity.DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowData(boolean IsShowData) {
        // Written before bit 0x1 is set, so whichever pass clears that bit sees this value.
        this.mIsShowData = IsShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(23) informs property-change callbacks. requestRebind schedules the
        // work that calls executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        // A null item is accepted; the next pass then clears the three texts and passes a null
        // degree to XueTongDegreeUtil.
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock ensures that a bit raised by a setter after this
            // point belongs to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        int ivResultDegreeDegree = 0;
        java.lang.String degreeMsg = null;
        int tvResultTvResultAndroidColor = 0;
        java.lang.String degree = null;
        int isShowDataViewVISIBLEViewGONE = 0;
        java.lang.String detailItemDate = null;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        java.lang.String detailItemXttValue = null;

        // 0x5 is flag 0x1 or refresh 0x4. For example, after setDetailItem(item) alone the bits
        // are 0x2: this test fails and visibility is left as is, while both 0x6 branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isShowData ? View.VISIBLE : View.GONE
            isShowDataViewVISIBLEViewGONE = (isShowData) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When the item is null, the four strings keep their null defaults, and the degree
                // helpers below are still called with null.
                if (detailItem != null) {
                    // read detailItem.xttValue
                    detailItemXttValue = detailItem.getXttValue();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.degreeMsg
                    degreeMsg = detailItem.getDegreeMsg();
                    // read detailItem.degree
                    degree = detailItem.getDegree();
                }


                // read XueTongDegreeUtil.getDegreeResId(detailItem.degree)
                ivResultDegreeDegree = com.example.yiyaoguan111.bluetooth.user.xuetong.XueTongDegreeUtil.getDegreeResId(degree);
                // read XueTongDegreeUtil.getDegreeTextColor(detailItem.degree)
                tvResultTvResultAndroidColor = com.example.yiyaoguan111.bluetooth.user.xuetong.XueTongDegreeUtil.getDegreeTextColor(degree);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same visibility value goes to these four views; switchRecord and tvHrUnit are
            // outside this binding.
            this.cardData.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(isShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Result image and text colour both derive from the degree read above, so they are
            // updated together in this branch.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, ivResultDegreeDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, detailItemXttValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, degreeMsg);
            this.tvResult.setTextColor(tvResultTvResultAndroidColor);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll reduces this to 0x4 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowData
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
    flag mapping end*/
}
