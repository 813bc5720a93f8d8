/*
 * Concrete binding for the goods row: it maps sixteen view slots and derives texts, colors,
 * visibilities and an image URL from the LiveGoodItem. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a copy of the mask, computes every
 * value first and writes them to the views in one block. Status 1 selects the normal look and any
 * other status the unshelved look. Styling that does not depend on the item runs only on full
 * invalidation.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemAudienceGoodBindingImpl extends ItemAudienceGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_buy carries no binding expression, so it is located by id into slot 15. For that
        // reason it is not among the views whose tags are cleared below.
        sViewsWithIds.put(R.id.iv_buy, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAudienceGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 is the root layout, 1 to 14 hold the tagged views and 15 holds the
        // buy image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAudienceGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tags, not the parameter order; for example viewBak is
        // slot 1 and ivBenefit is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the tags the views were located by, so the bound views carry no leftover tag.
        this.ivBenefit.setTag(null);
        this.ivGoodImg.setTag(null);
        this.ivUnshelve.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass declares no field for this text view, so it is kept privately here; it
        // receives the order text.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBuyCount.setTag(null);
        this.tvBuyTip.setTag(null);
        this.tvClickCount.setTag(null);
        this.tvClickTip.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodSpec.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatusBak.setTag(null);
        this.viewBak.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass also applies the strikethrough and the text
        // size, which run only on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing, which clears the all-ones start value; 0x2
                // alone passes every 0x3 check in executeBindings.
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
        // Only id 25, the id setItem notifies with, is applied; any other id returns false.
        if (25 == variableId) {
            setItem((com.jalnolia.live.bean.LiveGoodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnolia.live.bean.LiveGoodItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; combined with the rebind request below, this
            // causes one binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setItem from being lost,
            // because its bit lands in the fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIsOnlineExclusivePrice = null;
        java.lang.String itemGoodsSpec = null;
        java.lang.Integer itemHasDiscount = null;
        // These primitive defaults matter when item is null. status and isTop stay 0, so the row
        // shows the unshelved look and hides viewBak.
        int itemStatus = 0;
        com.jalnolia.live.bean.LiveGoodItem item = mItem;
        java.lang.Integer itemPurchase = null;
        java.lang.Integer itemClick = null;
        java.lang.String itemOrder = null;
        java.lang.String itemDiscountPrice = null;
        java.lang.String itemAbbreviationPicture = null;
        java.lang.String itemShowName = null;
        int itemIsTop = 0;
        java.lang.String itemGoodsPrice = null;
        boolean itemAbbreviationPictureStartsWithHttp = false;
        java.lang.String stringUtilsGetDisplayCountItemPurchase = null;
        java.lang.String stringUtilsGetDisplayCountItemClick = null;
        java.lang.String stringValueOfItemDiscountPrice = null;
        java.lang.String stringValueOfItemGoodsPrice = null;
        int itemStatusViewGONEViewVISIBLE = 0;
        int itemIsTopViewVISIBLEViewGONE = 0;
        int itemOnlineExclusivePriceViewVISIBLEViewGONE = 0;
        int itemHasDiscountViewVISIBLEViewGONE = 0;
        int tvGoodNameTextColor = 0;
        int tvClickCountTextColor = 0;
        int tvBuyCountTextColor = 0;
        int tvGoodSpecTextColor = 0;
        int tvClickTipTextColor = 0;
        int tvBuyTipTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isOnlineExclusivePrice()
                    itemIsOnlineExclusivePrice = item.isOnlineExclusivePrice();
                    // read item.goodsSpec
                    itemGoodsSpec = item.getGoodsSpec();
                    // read item.hasDiscount
                    itemHasDiscount = item.getHasDiscount();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.purchase
                    itemPurchase = item.getPurchase();
                    // read item.click
                    itemClick = item.getClick();
                    // read item.order
                    itemOrder = item.getOrder();
                    // read item.discountPrice
                    itemDiscountPrice = item.getDiscountPrice();
                    // read item.abbreviationPicture
                    itemAbbreviationPicture = item.getAbbreviationPicture();
                    // read item.showName
                    itemShowName = item.getShowName();
                    // read item.isTop
                    itemIsTop = item.isTop();
                    // read item.goodsPrice
                    itemGoodsPrice = item.getGoodsPrice();
                }


                // safeUnbox maps a null Integer to 0, so a missing flag counts as off.
                int itemIsOnlineExclusivePriceInt = androidx.databinding.ViewDataBinding.safeUnbox(itemIsOnlineExclusivePrice);
                int itemHasDiscountInt = androidx.databinding.ViewDataBinding.safeUnbox(itemHasDiscount);
                // read item.status == 1
                boolean itemStatusInt1 = (itemStatus) == (1);
                // The raw counters are formatted by getDisplayCount; both arguments are null when
                // the item is null.
                stringUtilsGetDisplayCountItemPurchase = com.jalnolia.live.utils.StringUtils.getDisplayCount(itemPurchase);
                stringUtilsGetDisplayCountItemClick = com.jalnolia.live.utils.StringUtils.getDisplayCount(itemClick);
                // Prices get the ¥ sign by string concatenation. Java renders a null price as the
                // text null, so it shows as ¥null.
                stringValueOfItemDiscountPrice = ("\u00a5") + (itemDiscountPrice);
                // read item.isTop == 1
                boolean itemIsTopInt1 = (itemIsTop) == (1);
                stringValueOfItemGoodsPrice = ("\u00a5") + (itemGoodsPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusInt1) {
                        // Bits ORed into the local copy only record which branch a conditional
                        // took. Of all the branch bits set in this method, only 0x40 is tested
                        // again later.
                        dirtyFlags |= 0x8a8828L;
                }
                else {
                        dirtyFlags |= 0x454414L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsTopInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // startsWith is called only on a non-null path. A null path leaves the flag false
                // and so takes the prefixed branch below.
                if (itemAbbreviationPicture != null) {
                    // read item.abbreviationPicture.startsWith("http")
                    itemAbbreviationPictureStartsWithHttp = itemAbbreviationPicture.startsWith("http");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAbbreviationPictureStartsWithHttp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // 0x40 marks a relative picture path, which is the only case where the
                        // host-prefixed string is built.
                        dirtyFlags |= 0x40L;
                }
            }


                boolean itemIsOnlineExclusivePriceInt1 = (itemIsOnlineExclusivePriceInt) == (1);
                boolean itemHasDiscountInt1 = (itemHasDiscountInt) == (1);
                // unshelved goods (status != 1) show the mask and greyed text
                itemStatusViewGONEViewVISIBLE = ((itemStatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For status 1, the name uses grey_333333, the counts use center_font, and the
                // spec and both captions use a raw color id. For any other status, the name
                // switches to that raw id and the other five texts use color_c3c3c3.
                tvGoodNameTextColor = getColorFromResource(tvGoodName, (itemStatusInt1) ? (R.color.grey_333333) : (2131100686));
                tvClickCountTextColor = ((itemStatusInt1) ? (getColorFromResource(tvClickCount, R.color.center_font)) : (getColorFromResource(tvClickCount, R.color.color_c3c3c3)));
                tvBuyCountTextColor = ((itemStatusInt1) ? (getColorFromResource(tvBuyCount, R.color.center_font)) : (getColorFromResource(tvBuyCount, R.color.color_c3c3c3)));
                tvGoodSpecTextColor = ((itemStatusInt1) ? (getColorFromResource(tvGoodSpec, 2131100686)) : (getColorFromResource(tvGoodSpec, R.color.color_c3c3c3)));
                tvClickTipTextColor = ((itemStatusInt1) ? (getColorFromResource(tvClickTip, 2131100686)) : (getColorFromResource(tvClickTip, R.color.color_c3c3c3)));
                tvBuyTipTextColor = ((itemStatusInt1) ? (getColorFromResource(tvBuyTip, 2131100686)) : (getColorFromResource(tvBuyTip, R.color.color_c3c3c3)));
                // viewBak shows only when isTop is exactly 1; for example, 2 hides it just as 0
                // does.
                itemIsTopViewVISIBLEViewGONE = ((itemIsTopInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOnlineExclusivePriceInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasDiscountInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Only the value 1 turns these Integer flags on, so a null, 0 or 2 all hide
                // ivBenefit or tvDiscountPrice.
                itemOnlineExclusivePriceViewVISIBLEViewGONE = ((itemIsOnlineExclusivePriceInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemHasDiscountViewVISIBLEViewGONE = ((itemHasDiscountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String imgHostItemAbbreviationPicture = null;
        // Skipped for paths that already start with http. A null path still reaches this branch
        // and produces the prefix followed by the text null.
        if ((dirtyFlags & 0x40L) != 0) {
                // relative picture paths are resolved against the image host
                imgHostItemAbbreviationPicture = ("https://img.shop.example/") + (itemAbbreviationPicture);
        }
        java.lang.String itemAbbreviationPictureUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A path starting with http, which also covers https, is used unchanged; any other
                // path uses the prefixed string.
                itemAbbreviationPictureUrl = ((itemAbbreviationPictureStartsWithHttp) ? (itemAbbreviationPicture) : (imgHostItemAbbreviationPicture));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBenefit.setVisibility(itemOnlineExclusivePriceViewVISIBLEViewGONE);
            // The image helper receives the resolved URL and the jiazaiditufang drawable as its
            // default image argument.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivGoodImg, itemAbbreviationPictureUrl, R.drawable.jiazaiditufang);
            this.ivUnshelve.setVisibility(itemStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCount, stringUtilsGetDisplayCountItemPurchase);
            this.tvBuyCount.setTextColor(tvBuyCountTextColor);
            this.tvBuyTip.setTextColor(tvBuyTipTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickCount, stringUtilsGetDisplayCountItemClick);
            this.tvClickCount.setTextColor(tvClickCountTextColor);
            this.tvClickTip.setTextColor(tvClickTipTextColor);
            // tvDiscountPrice receives the goods price and is visible only when hasDiscount is 1,
            // while tvPrice below receives the discount price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, stringValueOfItemGoodsPrice);
            this.tvDiscountPrice.setVisibility(itemHasDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, itemShowName);
            this.tvGoodName.setTextColor(tvGoodNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSpec, itemGoodsSpec);
            this.tvGoodSpec.setTextColor(tvGoodSpecTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemDiscountPrice);
            // ivUnshelve and tvStatusBak share one visibility, so both appear together for any
            // status other than 1.
            this.tvStatusBak.setVisibility(itemStatusViewGONEViewVISIBLE);
            this.viewBak.setVisibility(itemIsTopViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x2 is set, on construction or invalidateAll, because neither call
        // depends on the item; a plain setItem skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.strikethroughText(this.tvDiscountPrice, true);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.changeTextSize(this.tvPrice, 16.0F, 0, 1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
