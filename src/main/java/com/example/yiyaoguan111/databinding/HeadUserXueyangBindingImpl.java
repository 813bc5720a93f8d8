/*
 * Binds a header layout to two variables: a boolean that shows or hides four views, and a
 * DetailList whose readings fill three text views, a text colour and a result image. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears that mask under the lock, then runs only the passes whose bits are set. Bit
 * 0x1 is the flag, 0x2 the item and 0x4 a full invalidation, so the masks 0x5 and 0x6 pick the
 * visibility pass and the detail pass.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class HeadUserXueyangBindingImpl extends HeadUserXueyangBinding {

    /**
     * No included layouts, so sIncludes stays null. sViewsWithIds lists the views that have an id
     * but no binding expression, so mapBindings still stores them, at slots 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 9);
        sViewsWithIds.put(R.id.tv_hr_unit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvBannerText;

    public HeadUserXueyangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots. Each slot index must match a
        // cast in the private constructor, or the cast fails at runtime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeadUserXueyangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the layout used to mark bound views. switchRecord and tvHrUnit are found
        // by id instead, so they are left as they are.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.ivResult.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvBannerText = (android.widget.TextView) bindings[8];
        this.tvBannerText.setTag(null);
        this.tvDate.setTag(null);
        this.tvHr.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultInfo.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone. Because 0x4 falls inside both 0x5 and 0x6, the
                // next executeBindings runs both passes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, and that includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setIsShowData and id 7 to setDetailItem. Any other id returns false, which
        // tells the caller this layout has no such variable.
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

    @Override
    public void setIsShowData(boolean IsShowData) {
        this.mIsShowData = IsShowData;
        synchronized(this) {
            // Only the bit is set here; the views change later in executeBindings. Several setter
            // calls before that run fold into a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes 0 local fields, so nothing observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock. A setter that runs during binding then sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList DetailItem = mDetailItem;
        int ViewVISIBLE = 0;
        java.lang.String xueyangDegree = null;
        int xueyangDegreeResId = 0;
        java.lang.String xueyangValue = null;
        java.lang.String degreeErrorMsg = null;
        java.lang.String xueyangTime = null;
        int xueyangDegreeTypeTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(IsShowData) {
                        // Bits 0x10 and 0x8 mark which branch was taken. They go only into the
                        // local copy, and nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
// read isShowData ? View.VISIBLE : View.GONE
            ViewVISIBLE = ((IsShowData) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setDetailItem alone the mask is 0x2; 0x2 & 0x5 is 0, so visibility is
        // skipped, and 0x2 & 0x6 is 2, so this pass runs. With a null item all four strings stay
        // null, and that null degree still goes to both XueYangDegreeUtil calls.
        if ((dirtyFlags & 0x6L) != 0) {



                if (DetailItem != null) {
                    // read detailItem.spo
                    xueyangValue = DetailItem.getSpo();
                    // read detailItem.date
                    xueyangTime = DetailItem.getDate();
                    // read detailItem.degreeMsg
                    degreeErrorMsg = DetailItem.getDegreeMsg();
                    // read detailItem.degree
                    xueyangDegree = DetailItem.getDegree();
                }
                // read XueYangDegreeUtil.getDegreeTextColor(detailItem.degree)
                xueyangDegreeTypeTextColor = com.example.yiyaoguan111.bluetooth.user.xueyang.XueYangDegreeUtil.getDegreeTextColor(xueyangDegree);
                // read XueYangDegreeUtil.getDegreeResId(detailItem.degree)
                xueyangDegreeResId = com.example.yiyaoguan111.bluetooth.user.xueyang.XueYangDegreeUtil.getDegreeResId(xueyangDegree);
        }
        // Only cardData, ivBanner, tvBannerText and tvResultInfo follow the flag. The text views,
        // ivResult and switchRecord keep their own visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardData.setVisibility(ViewVISIBLE);
            this.ivBanner.setVisibility(ViewVISIBLE);
            this.tvBannerText.setVisibility(ViewVISIBLE);
            this.tvResultInfo.setVisibility(ViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the image and the text colour of tvResult come from the same degree string read
            // above.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, xueyangDegreeResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, xueyangTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, xueyangValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, degreeErrorMsg);
            this.tvResult.setTextColor(xueyangDegreeTypeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
