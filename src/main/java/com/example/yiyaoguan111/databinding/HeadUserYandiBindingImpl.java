/*
 * Binds a header layout to two variables, a show-data flag and a YanDiEntity record, and keeps a
 * set of dirty bits so each rebind rewrites only the views whose inputs changed. Each setter
 * stores its value, sets its bit under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits, reads both values and writes visibility, text and an image
 * resource to the views. The flag controls the visibility of four views, and the record supplies
 * the date, result, status text and degree image. The constructor locates the views through
 * mapBindings and then invalidates all, so the first pass fills every bound view.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiDegreeUtil;

public class HeadUserYandiBindingImpl extends HeadUserYandiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only switch_record is looked up by id, into slot 9; it is handed to the superclass, but
        // executeBindings never writes a value to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public HeadUserYandiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, and the private constructor below casts each
        // slot to a view type, so the slot numbers must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeadUserYandiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that were used to locate these views; switchRecord, found by id, is not
        // cleared.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDate.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the rebind it requests finds all of
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidate refreshes the visibility views and the record views alike; it also
                // replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter call, until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged, and a null value for id 23 throws
        // NullPointerException when the cast unboxes it.
        if (23 == variableId) {
            setIsShowData((boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // Bit 0x1 lies only inside mask 0x5, so changing the flag by itself rewrites
            // visibility and skips the record views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x2 lies only inside mask 0x6, so a new record rewrites the text and image
            // without touching visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity detailItem = mDetailItem;
        java.lang.String detailItemCreateDt = null;
        java.lang.String detailItemType = null;
        java.lang.String detailItemResult = null;
        boolean detailItemTypeEq0 = false;
        java.lang.String stringCreateDt = null;
        int dataStatusVisibility = 0;
        java.lang.String stringNormal = null;
        int resIdDegree = 0;

        // Example: after setIsShowData(false) the flags are 0x1; 0x1 & 0x5 is nonzero, so the
        // visibility becomes View.GONE, while 0x1 & 0x6 is zero, so the record views keep their
        // current values.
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



                // A null record leaves date, type and result null, and those nulls are passed to
                // the text views; getDegreeResId still receives detailItem even when it is null.
                if (detailItem != null) {
                    // read detailItem.createDt
                    detailItemCreateDt = detailItem.getCreateDt();
                    // read detailItem.type
                    detailItemType = detailItem.getType();
                    // read detailItem.result
                    detailItemResult = detailItem.getResult();
                }
                // read YanDiDegreeUtil.getDegreeResId(detailItem)
                resIdDegree = YanDiDegreeUtil.getDegreeResId(detailItem);
            // read ("0").equals(detailItemType)
            detailItemTypeEq0 = ("0").equals(detailItemType);
        if((dirtyFlags & 0x6L) != 0) {
            if(detailItemTypeEq0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                stringCreateDt = detailItemCreateDt;


            // Calling equals on the literal keeps a null type from throwing: only a type of "0"
            // selects the first literal, and null or any other type selects the second, so a null
            // record still shows the second one.
            stringNormal = ((detailItemTypeEq0) ? ("正常") : ("异常"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // One visibility value is applied to all four data views, so they are shown or hidden
            // as a group.
            this.cardData.setVisibility(dataStatusVisibility);
            this.ivBanner.setVisibility(dataStatusVisibility);
            this.mboundView8.setVisibility(dataStatusVisibility);
            this.tvResultInfo.setVisibility(dataStatusVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block covers the only views that depend on the record: ivResult gets the
            // resource id computed above, and the three text views get the date, the result and
            // the chosen status string.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, resIdDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringCreateDt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, stringNormal);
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
        flag 5 (0x6L): ("0").equals(detailItem.type) ? "正常" : "异常"
        flag 6 (0x7L): ("0").equals(detailItem.type) ? "正常" : "异常"
    flag mapping end*/
}
