/*
 * Implements the sugar header binding. It locates the layout's views into a 16-slot array, keeps
 * the two bindable values, and turns them into visibility, text, colour and image updates on those
 * views. Each setter records a bit in mDirtyFlags (0x1 for isShowData, 0x2 for detailItem, while
 * invalidateAll uses 0x4 to mean everything) and then asks for a rebind. executeBindings later
 * snapshots and clears the flags under the lock and recomputes only the groups whose bits are set.
 * The isShowData group toggles the card, banner and result-info views; the detailItem group fills
 * the date, result, sugar and tag text, the result image, and the chart and group visibilities.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class HeadUserSugarBindingImpl extends HeadUserSugarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 12 to 15, after slots 0 to 11
        // used by bound views; mapBindings fills the array from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_record, 12);
        sViewsWithIds.put(R.id.tv_sugar_unit, 13);
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.tvSwitchTab, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image in slot 10, not exposed by the base class; executeBindings hides it for single
     * readings and shows it otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * ConstraintLayout Group in slot 4; a Group applies its visibility to every view it
     * references, so continuous readings hide that whole set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    /**
     * mapBindings walks root and fills a 16-element array, with bound views at their own indices
     * and id-only views at the slots from sViewsWithIds.
     */
    public HeadUserSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pair array slots with base-class fields, for example slot 2 with cardData and slot
     * 14 with tablayout; a slot holding another view type would throw ClassCastException here.
     */
    private HeadUserSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarLineView) bindings[7]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[12]
            , (com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that each bound view carried only so that mapBindings could find it.
        this.cardData.setTag(null);
        this.ivBanner.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.sugarlineview.setTag(null);
        this.tvDate.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultInfo.setTag(null);
        this.tvSugar.setTag(null);
        this.tvTag.setTag(null);
        // setRootTag links root to this binding so later lookups from the view find it;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 lies inside both masks 0x5 and 0x6, so the next
                // executeBindings recomputes every expression. It also replaces the all-ones field
                // initializer once the constructor reaches this call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the ids that the setters also pass to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not handled. A null value for id 23 throws
        // NullPointerException when unboxed to boolean.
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
        // Stores the value first, marks bit 0x1 under the lock, notifies listeners and requests a
        // rebind; the views only change later, in executeBindings.
        this.mIsShowData = IsShowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        // A null item is accepted; executeBindings then keeps its defaults for every value it
        // would have read from the item.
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
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowData = mIsShowData;
        com.example.yiyaoguan111.entity.DetailList detailItem = mDetailItem;
        java.lang.String detailItemDate = null;
        java.lang.String detailItemDegreeMsg = null;
        int degreeTextColor = 0;
        java.lang.String detailItemGlu = null;
        int detailItemSugarType = 0;
        java.lang.String detailItemDegree = null;
        int detailItemDegreeResId = 0;
        int detailItemContinueDatasSize = 0;
        boolean isContinuous = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.Float> detailItemContinueDatas = null;
        int mboundView10AndroidViewVISIBLEViewGONE = 0;
        int mboundView4AndroidViewVISIBLEViewGONE = 0;
        java.lang.String tvTagText = null;
        boolean continueDatasEmpty = false;
        int sugarlineviewAndroidViewVISIBLEViewGONE = 0;
        boolean isSingle = false;

        // Mask 0x5 matches when isShowData changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowData) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read isShowData ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE = (isShowData) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 matches when detailItem changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



            // Getters run only on a non-null item. With a null item, sugarType stays 0 (treated as
            // single), the list and texts stay null, and the two SugarDegreeUtil lookups below
            // receive a null degree.
            if (detailItem != null) {
                // read detailItem.sugarType
                detailItemSugarType = detailItem.sugarType;
                // read detailItem.date
                detailItemDate = detailItem.getDate();
                // read detailItem.DegreeMsg
                detailItemDegreeMsg = detailItem.getDegreeMsg();
                // read detailItem.degree
                detailItemDegree = detailItem.getDegree();
                // read detailItem.ContinueDatas
                detailItemContinueDatas = detailItem.getContinueDatas();
                // read detailItem.Glu
                detailItemGlu = detailItem.getGlu();
            }


            // read SugarDegreeUtil.getDegreeTextColor(detailItemDegree)
            degreeTextColor = com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeTextColor(detailItemDegree);
            // read SugarDegreeUtil.getDegreeResId(detailItemDegree)
            detailItemDegreeResId = com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil.getDegreeResId(detailItemDegree);
            // read (detailItemSugarType != 0)
            isContinuous = (detailItemSugarType != 0);
            // read (detailItemSugarType == 0)
            isSingle = (detailItemSugarType == 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(isContinuous) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isSingle) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
            // read detailItem.ContinueDatas.size()
            detailItemContinueDatasSize = ((detailItemContinueDatas) != null) ? detailItemContinueDatas.size() : 0;
            // The GONE choice is made only when isContinuous is true; otherwise the local keeps 0,
            // which equals View.VISIBLE. For example, sugarType 2 hides the slot-4 group and
            // sugarType 0 shows it.
            if(isContinuous) {
                // read (isContinuous) ? View.GONE : View.VISIBLE
                mboundView4AndroidViewVISIBLEViewGONE = (isContinuous) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read (detailItem.sugarType == 0) ? single test title : continuous monitoring title
            tvTagText = (isSingle) ? "\u5355\u6b21\u68c0\u6d4b" : "\u6301\u7eed\u76d1\u6d4b";


            // read (detailItemContinueDatas.size() <= 0)
            continueDatasEmpty = (detailItemContinueDatasSize <= 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(continueDatasEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same pattern for the slot-10 image: sugarType 0 sets GONE, while any other type
            // leaves the default 0, which is View.VISIBLE.
            if(isSingle) {
                // read (isSingle) ? View.GONE : View.VISIBLE
                mboundView10AndroidViewVISIBLEViewGONE = (isSingle) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read (detailItemContinueDatas.size() <= 0) ? View.GONE : View.VISIBLE
            sugarlineviewAndroidViewVISIBLEViewGONE = (continueDatasEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three follow isShowData together, and false sets GONE on each so they take no
            // layout space.
            this.cardData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
            this.ivBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
            this.tvResultInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image resource and the text colour below both come from detailItemDegree through
            // SugarDegreeUtil.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivResult, detailItemDegreeResId);
            this.mboundView10.setVisibility(mboundView10AndroidViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mboundView4AndroidViewVISIBLEViewGONE);
            // Shown only with at least one continuous value: a null list counts as size 0, so null
            // and empty both hide the chart, while a list of 5 values shows it.
            this.sugarlineview.setVisibility(sugarlineviewAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, detailItemDegreeMsg);
            this.tvResult.setTextColor(degreeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSugar, detailItemGlu);
            // The tag shows one of two fixed labels, chosen by whether sugarType is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tvTagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
