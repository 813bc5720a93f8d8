/*
 * Fills the coupon history item views from a GouponHistoryItemEntity. setItem stores the entity
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, builds display strings from the entity and
 * pushes them into the views. Bits 0x4 and 0x8 live only in the local copy during one pass, where
 * they choose between the two coupon condition texts.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt;
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.widget.DashLineView;

public class ItemCouponHistoryHealthoneBindingImpl extends ItemCouponHistoryHealthoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views that have ids but no binding expression go into slots 7 to 10 of the
        // bindings array. The remaining slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_rule, 7);
        sViewsWithIds.put(R.id.dash_line, 8);
        sViewsWithIds.put(R.id.iv_store_flag, 9);
        sViewsWithIds.put(R.id.tv_get_coupon, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCouponHistoryHealthoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots: the root at index 0 plus ten child views, indexed as the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponHistoryHealthoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DashLineView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponCondition.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvCouponTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which overwrites the field's initial all-ones value.
                // Bit 0x2 falls inside the 0x3 mask, so the next pass refreshes every text and
                // also reruns changeTextSize.
                mDirtyFlags = 0x2L;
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
        // 25 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (25 == variableId) {
            setItem((GouponHistoryItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GouponHistoryItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild all texts. Unlike invalidateAll, it does not
            // rerun changeTextSize, which checks bit 0x2 only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setItem that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GouponHistoryItemEntity item = mItem;
        float couponMinAmount = 0f;
        boolean booleanCouponMinAmountLeZero = false;
        String startDate = null;
        String endDate = null;
        String couponValues = null;
        String couponChannel = null;
        String couponType = null;
        String stringPrice = null;
        String stringValidPeriod = null;
        String stringMinAmountUsable = null;
        String stringCondition = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every source stays null and couponMinAmount stays 0f, so the
                // no-threshold condition is chosen.
                if (item != null) {
                    startDate = item.getSTART_DATE();
                    couponValues = item.getCOUPON_VALUES();
                    couponChannel = item.getCOUPON_CHANNEL();
                    endDate = item.getEND_DATE();
                    couponMinAmount = item.getCOUPON_MIN_AMOUNT();
                    couponType = item.getCOUPON_TYPE();
                }

                // Converts the stored date-and-time pattern into a date-only string for the
                // validity line.
                String formattedStartDate = MyDateUtils.dateFormat(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                stringPrice = "\u00a5" + couponValues;
                String formattedEndDate = MyDateUtils.dateFormat(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // Example: an amount of 0f or below sets bit 0x8 and later yields 无门槛 (no
                // threshold). An amount of 50f sets bit 0x4 and yields 满50.0可用, because
                // concatenating a float prints its decimal part.
                booleanCouponMinAmountLeZero = (couponMinAmount) <= (0f);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanCouponMinAmountLeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Joins the two reformatted dates after the 有效期 (validity period) prefix, with a
                // hyphen between them.
                stringValidPeriod = "有效期" + formattedStartDate + "-" + formattedEndDate;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Built only when bit 0x4 was set above, so in the no-threshold case it stays null
                // and is never displayed.
                stringMinAmountUsable = "满" + couponMinAmount + "可用";
        }
        if ((dirtyFlags & 0x3L) != 0) {

                stringCondition = ((booleanCouponMinAmountLeZero) ? ("无门槛") : (stringMinAmountUsable));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same channel value drives both the icon and the name view through setChannel.
            CommonDataBindingAdapterKt.setChannel(this.ivIcon, couponChannel);
            TextViewBindingAdapter.setText(this.tvCouponCondition, stringCondition);
            TextViewBindingAdapter.setText(this.tvCouponName, couponType);
            TextViewBindingAdapter.setText(this.tvCouponPrice, stringPrice);
            this.tvCouponTime.setText(stringValidPeriod);
            CommonDataBindingAdapterKt.setChannel(this.tvName, couponChannel);
        }
        // Runs only after invalidateAll, including the call from the constructor, and not after
        // setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            CommonDataBindingAdapterKt.changeTextSize(this.tvCouponPrice, 12f, 0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dummy
        flag 2 (0x4L): item.getCOUPON_MIN_AMOUNT() > 0.0f
        flag 3 (0x8L): item.getCOUPON_MIN_AMOUNT() <= 0.0f
    flag mapping end*/
}
