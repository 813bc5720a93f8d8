/*
 * Binds a header layout of eleven mapped views to two inputs: a boolean show-data flag and a
 * DetailList item. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose input changed. Bit 0x1 drives the visibility of four views. Bit 0x2 drives the date, hcg
 * and degree message texts, the message colour and the result image. Bit 0x4, set by
 * invalidateAll, counts for both groups.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HeadUserXuehongdanbaiBindingImpl extends HeadUserXuehongdanbaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views registered here fill slots 9 and 10 of the bindings array. They are passed to the
        // superclass but get no tag clearing and no updates in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 9);
        sViewsWithIds.put(R.id.tv_hr_unit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public HeadUserXuehongdanbaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 11-slot array (indices 0 to 10).
        // The private constructor casts each slot to its view type, so the slot order must match
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeadUserXuehongdanbaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Every view that executeBindings writes to has its tag cleared here after mapping. The
        // two id-only views in slots 9 and 10 are left alone.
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
        setRootTag(root);
        // Called last, once all fields are assigned, so that the first binding pass writes every
        // bound view from the current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches neither variable bit, but it overlaps both masks tested in
                // executeBindings (0x5 and 0x6). One full invalidation therefore refreshes the
                // visibility group and the item group together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 23 and 7 are the same ones the two setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing. For id 23, unboxing a null variable throws
        // NullPointerException, and a non-Boolean throws ClassCastException.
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

    /**
     * Order matters here: the field is written before the dirty bit is set, so the pass triggered
     * by requestRebind reads the new value.
     */
    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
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
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        java.lang.String degreeMsg = null;
        int tvResultTvResultAndroidColor = 0;
        java.lang.String degree = null;
        int ivResultDegreeDegree = 0;
        java.lang.String detailItemDate = null;
        int isShowDataViewVISIBLEViewGONE = 0;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        java.lang.String detailItemHcg = null;

        // Example: after only setIsShowData(false), dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero,
        // so the views get GONE, while 0x1 & 0x6 is zero, so the item texts and image are left as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {
            isShowDataViewVISIBLEViewGONE = (isShowData) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, all four strings stay null. The three texts are then set to
                // null, and a null degree is still passed to the two lookups below.
                if (detailItem != null) {
                    detailItemHcg = detailItem.getHcg();
                    detailItemDate = detailItem.getDate();
                    degreeMsg = detailItem.getDegreeMsg();
                    degree = detailItem.getDegree();
                }


                // The text colour and the image resource are both derived from the same degree
                // string, so they always change together with it.
                tvResultTvResultAndroidColor = com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiDegreeUtil.getDegreeTextColor(degree);
                ivResultDegreeDegree = com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiDegreeUtil.getDegreeResId(degree);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardData.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(isShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives a resource id, not a URL; a null degree still yields whatever id
            // getDegreeResId returns for null.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, ivResultDegreeDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, detailItemHcg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, degreeMsg);
            this.tvResult.setTextColor(tvResultTvResultAndroidColor);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x4 by invalidateAll in the constructor, before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowData
        flag 1 (0x2L): detailItem
        flag 2 (0x4L): null
    flag mapping end*/
}
