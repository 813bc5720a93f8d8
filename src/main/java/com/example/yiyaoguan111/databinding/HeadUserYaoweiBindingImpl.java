/*
 * Implements the head_user_yaowei binding: a show-data flag switches four views between visible
 * and gone, and a DetailList record fills the date and waistline text. Each setter records which
 * variable changed as a dirty bit and requests a rebind. executeBindings takes those bits and
 * writes only the view groups whose masks they hit. Construction locates the views with
 * mapBindings and invalidates all, so the first pass writes every bound view.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HeadUserYaoweiBindingImpl extends HeadUserYaoweiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 7);
        // switchRecord and tvWeightUnit are looked up by id into slots 7 and 8; executeBindings
        // writes no value to either of them.
        sViewsWithIds.put(R.id.tv_weight_unit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public HeadUserYaoweiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 9 slots, indices 7 and 8 come from the id map above, and indices 0 to 6 are cast
        // to the remaining views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeadUserYaoweiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example tvTep is slot 3 and tvResultInfo is
        // slot 1, so any change to the layout's slots must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvTep.setTag(null);
        setRootTag(root);
        // Called last, so the pass it requests sees mboundView0 and mboundView6 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects both masks, 0x5 and 0x6, so the next pass rewrites the visibility
                // and the DetailList text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter call, until executeBindings zeroes the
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
        // Unrecognised ids return false; a null passed for id 23 throws when the cast unboxes it.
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
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // 0x1 lies only inside mask 0x5, so a new flag value updates visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // 0x2 lies only inside mask 0x6, so a new record updates only the two text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because 0 was passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs meanwhile
            // leaves its bits for a later pass rather than having them dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        java.lang.String detailItemWaistline = null;
        java.lang.String detailItemDate = null;
        int dataStatusVisibility = 0;

        // Example: invalidateAll leaves 0x4; both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so the
        // visibility block and the text block both run.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (isShowData) {
                    dataStatusVisibility = View.VISIBLE;
                } else {
                    dataStatusVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record, both strings stay null and null is written to both text
                // views.
                if (detailItem != null) {
                    // read detailItem.waistline
                    detailItemWaistline = detailItem.getWaistline();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All four data views share one visibility value, so they are shown or hidden
            // together.
            this.cardData.setVisibility(dataStatusVisibility);
            this.ivBanner.setVisibility(dataStatusVisibility);
            this.mboundView6.setVisibility(dataStatusVisibility);
            this.tvResultInfo.setVisibility(dataStatusVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The waistline value is written into tvTep, and the date is written into tvDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTep, detailItemWaistline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowData
        flag 1 (0x2L): detailItem
        flag 2 (0x3L): null
        flag 3 (0x4L): isShowData ? View.VISIBLE : View.GONE
        flag 4 (0x5L): isShowData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
