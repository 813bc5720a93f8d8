/*
 * Binds a HealthOneCoupon to a coupon row: a channel icon and name, the coupon name, a price
 * prefixed with "¥", a usage condition, and a validity range built from two reformatted dates.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, each requesting a rebind.
 * executeBindings takes and clears those bits under the instance lock, computes the strings from
 * the current item and writes the views. Only a full invalidation applies the price view's
 * text-size adjustment; a plain item change does not repeat it.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt;
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon;
import com.example.yiyaoguan111.util.MyDateUtils;

public class ItemCouponHealthoneBindingImpl extends ItemCouponHealthoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rule text, dash line and claim button carry no expressions, so they are found by id
        // rather than by binding tag, and their tags are not cleared below.
        sViewsWithIds.put(R.id.tv_coupon_rule, 7);
        sViewsWithIds.put(R.id.dash_line, 8);
        sViewsWithIds.put(R.id.tv_get_coupon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponHealthoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: root 0, icon 1, channel name 2, coupon name 3, time 4, price 5,
        // condition 6, then the three id-located views 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponHealthoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.widget.DashLineView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponCondition.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvCouponTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough because executeBindings reacts to mask 0x3 and,
                // separately, to 0x2 alone for the text-size step.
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
        // Only id 25, the item id also sent through notifyPropertyChanged, is handled; other ids
        // return false.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.healthone.model.HealthOneCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.healthone.model.HealthOneCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during binding sets a new bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRId = null;
        float itemMinUsignAmount = 0;
        java.lang.String itemAmount = null;
        boolean itemMinUsignAmountLessThanEqual0F = false;
        java.lang.String itemAvailableTo = null;
        java.lang.String javaLangStringDateFormatItemAvailableTo = null;
        HealthOneCoupon item = mItem;
        java.lang.String minUsignAmountText = null;
        java.lang.String couponConditionText = null;
        java.lang.String name = null;
        java.lang.String channelValue = null;
        java.lang.String availableFrom = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the price becomes "¥null", the minimum stays 0 so the condition
                // reads "无门槛", and the date helper receives null strings.
                if (item != null) {
                    // read item.channelValue
                    channelValue = item.getChannelValue();
                    // read item.minUsignAmount
                    itemMinUsignAmount = item.getMinUsignAmount();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.availableTo
                    itemAvailableTo = item.getAvailableTo();
                    // read item.name
                    name = item.getName();
                    // read item.availableFrom
                    availableFrom = item.getAvailableFrom();
                }
                // read item.minUsignAmount <= 0F
                itemMinUsignAmountLessThanEqual0F = (itemMinUsignAmount) <= (0F);
                // read "¥" + (item.amount)
                itemAmount = ("¥") + (itemAmount);
                // read MyDateUtils.dateFormat(item.availableTo, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                itemAvailableTo = MyDateUtils.dateFormat(itemAvailableTo, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // read MyDateUtils.dateFormat(item.availableFrom, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                availableFrom = MyDateUtils.dateFormat(availableFrom, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            if((dirtyFlags & 0x3L) != 0) {
                // A minimum of 0 or less selects bit 0x8, the "无门槛" text; any positive minimum
                // selects 0x4.
                if(itemMinUsignAmountLessThanEqual0F) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ("有效期") + (formatted availableFrom)
                javaLangStringRId = ("有效期") + (availableFrom);
                // read (...) + ("-")
                javaLangStringDateFormatItemAvailableTo = (javaLangStringRId) + ("-");
                // read (...) + (formatted availableTo)
                javaLangStringDateFormatItemAvailableTo = (javaLangStringDateFormatItemAvailableTo) + (itemAvailableTo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read ("满") + (item.minUsignAmount)
                minUsignAmountText = ("满") + (itemMinUsignAmount);
                // read (...) + ("可用")
                minUsignAmountText = (minUsignAmountText) + ("可用");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                couponConditionText = itemMinUsignAmountLessThanEqual0F ? "无门槛" : minUsignAmountText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same channel value feeds both the icon and the name view through setChannel.
            CommonDataBindingAdapterKt.setChannel(this.ivIcon, channelValue);
            TextViewBindingAdapter.setText(this.tvCouponCondition, couponConditionText);
            TextViewBindingAdapter.setText(this.tvCouponName, name);
            TextViewBindingAdapter.setText(this.tvCouponPrice, itemAmount);
            // TextView.setText is called directly instead of through the adapter, so the text is
            // assigned even when it is unchanged.
            this.tvCouponTime.setText(javaLangStringDateFormatItemAvailableTo);
            CommonDataBindingAdapterKt.setChannel(this.tvName, channelValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is present, which happens after construction or
            // invalidateAll, not after setItem alone; 12F, 0 and 1 are passed to changeTextSize as
            // they stand.
            CommonDataBindingAdapterKt.changeTextSize(this.tvCouponPrice, 12F, 0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.minUsignAmount > 0F ? "满" + item.minUsignAmount + "可用"
        flag 3 (0x8L): item.minUsignAmount <= 0F ? "无门槛"
    flag mapping end*/
}
