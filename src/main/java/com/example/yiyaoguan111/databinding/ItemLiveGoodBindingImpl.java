/*
 * Binds one LiveGoodItem to the item_live_good views. setItem stores the item, sets a dirty bit
 * and requests a rebind, and executeBindings later reads the item's fields and pushes text,
 * colors, visibility and an image URL onto the views. mDirtyFlags is the state the two share, and
 * it is guarded by synchronized blocks. The constructor sets the initial-binding bit, so the first
 * executeBindings also runs one-time styling that later item changes skip. A null item still
 * binds, with every value left at its null, false or zero default.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemLiveGoodBindingImpl extends ItemLiveGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null: there are no included layouts, and every view is located by its
        // binding tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The order TextView in slot 4 is not exposed as a public field, so only executeBindings
     * writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // bit 0x1: item changed, bit 0x2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 18 views into an array indexed by binding slot; the
     * private constructor then casts each slot to its view type.
     */
    public ItemLiveGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the base constructor's parameter order, e.g. slot 11 becomes ivBenefit
     * and slot 1 becomes viewBak. A mismatch would either throw a ClassCastException or wire the
     * wrong view.
     */
    private ItemLiveGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the slot markers that mapBindings read, which leaves each
        // view's tag free for other code.
        this.ivBenefit.setTag(null);
        this.ivGoodImg.setTag(null);
        this.ivMore.setTag(null);
        this.ivSort.setTag(null);
        this.ivUnshelve.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvPushGood.setTag(null);
        this.tvStatusBak.setTag(null);
        this.viewBak.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // it instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones start value with only the initial-binding bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; the 0x2 bit alone
                // still passes every 0x3 check, so the item is read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either bit is set, e.g. right after construction (0x2) or after
            // setItem (0x1), until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "item" variable
        if (25 == variableId) {
            setItem((com.jalnolia.live.bean.LiveGoodItem) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnolia.live.bean.LiveGoodItem Item) {
        // The item is stored before the flag is set, so any rebind triggered by the flag sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 25 to property-change callbacks registered on this binding; requestRebind
        // then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that a setItem running during this
        // method sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIsOnlineExclusivePrice = null;
        boolean itemIsEditMode = false;
        java.lang.String itemGoodsSpec = null;
        java.lang.Integer itemHasDiscount = null;
        int itemStatus = 0;
        java.lang.Integer itemPurchase = null;
        java.lang.Integer itemClick = null;
        java.lang.String itemOrder = null;
        java.lang.String itemDiscountPrice = null;
        java.lang.String itemAbbreviationPicture = null;
        java.lang.String itemShowName = null;
        int itemIsTop = 0;
        java.lang.String itemGoodsPrice = null;
        com.jalnolia.live.bean.LiveGoodItem item = mItem;
        java.lang.String itemPurchaseDisplayCount = null;
        java.lang.String itemClickDisplayCount = null;
        java.lang.String itemDiscountPriceText = null;
        java.lang.String itemGoodsPriceText = null;
        java.lang.String itemImageUrl = null;
        int itemIsEditModeViewVISIBLEViewGONE = 0;
        int itemIsEditModeViewGONEViewVISIBLE = 0;
        int itemStatusEqual1ViewGONEViewVISIBLE = 0;
        int itemIsTopEqual1ViewVISIBLEViewGONE = 0;
        int itemHasDiscountEqual1ViewVISIBLEViewGONE = 0;
        int itemIsOnlineExclusivePriceEqual1ViewVISIBLEViewGONE = 0;
        int itemPushGoodVisibility = 0;
        int tvGoodNameTextColor = 0;
        int tvGoodSpecTextColor = 0;
        int tvClickCountTextColor = 0;
        int tvClickTipTextColor = 0;
        int tvBuyCountTextColor = 0;
        int tvBuyTipTextColor = 0;

        // Either bit triggers a full read of the item. For example, after construction and one
        // setItem the flags are 0x3, so this block, the next one and the 0x2 block all run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays at its default: status 0 and isTop 0 are not
                // 1, edit mode is false, and the boxed Integers stay null.
                if (item != null) {
                    // read item.isOnlineExclusivePrice
                    itemIsOnlineExclusivePrice = item.isOnlineExclusivePrice();
                    // read item.isEditMode
                    itemIsEditMode = item.isEditMode();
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

                // read itemIsEditMode ? View.VISIBLE : View.GONE
                itemIsEditModeViewVISIBLEViewGONE = ((itemIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsEditMode ? View.GONE : View.VISIBLE
                itemIsEditModeViewGONEViewVISIBLE = ((itemIsEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemStatus == 1
                boolean itemStatusEqual1 = (itemStatus) == (1);
                // read StringUtils.getDisplayCount(itemPurchase)
                itemPurchaseDisplayCount = com.jalnolia.live.utils.StringUtils.getDisplayCount(itemPurchase);
                // read StringUtils.getDisplayCount(itemClick)
                itemClickDisplayCount = com.jalnolia.live.utils.StringUtils.getDisplayCount(itemClick);
                // read ('¥') + (itemDiscountPrice)
                itemDiscountPriceText = ("\u00a5") + (itemDiscountPrice);
                // read itemIsTop == 1
                boolean itemIsTopEqual1 = (itemIsTop) == (1);
                // read ('¥') + (itemGoodsPrice)
                itemGoodsPriceText = ("\u00a5") + (itemGoodsPrice);
                // read item.abbreviationPicture.startsWith("http")
                boolean itemAbbreviationPictureStartsWithHttp = itemAbbreviationPicture != null && itemAbbreviationPicture.startsWith("http");
                // read ViewDataBinding.safeUnbox(itemIsOnlineExclusivePrice) == 1
                boolean itemIsOnlineExclusivePriceEqual1 = ViewDataBinding.safeUnbox(itemIsOnlineExclusivePrice) == 1;
                // read ViewDataBinding.safeUnbox(itemHasDiscount) == 1
                boolean itemHasDiscountEqual1 = ViewDataBinding.safeUnbox(itemHasDiscount) == 1;

                // Status 1 is the only value that hides the unshelve icon and the status backdrop.
                // Any other status, including 0 for a null item, shows both and switches the texts
                // to the second color of each pair.
                itemStatusEqual1ViewGONEViewVISIBLE = ((itemStatusEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Each color is resolved against its own TextView. For status 1 the first resource
                // is picked, e.g. tvGoodName gets grey_333333 for status 1 and the numerically
                // referenced color otherwise.
                tvGoodNameTextColor = itemStatusEqual1 ? getColorFromResource(this.tvGoodName, R.color.grey_333333) : getColorFromResource(this.tvGoodName, 2131100686);
                tvClickCountTextColor = itemStatusEqual1 ? getColorFromResource(this.tvClickCount, R.color.center_font) : getColorFromResource(this.tvClickCount, R.color.color_c3c3c3);
                tvBuyCountTextColor = itemStatusEqual1 ? getColorFromResource(this.tvBuyCount, R.color.center_font) : getColorFromResource(this.tvBuyCount, R.color.color_c3c3c3);
                tvGoodSpecTextColor = itemStatusEqual1 ? getColorFromResource(this.tvGoodSpec, 2131100686) : getColorFromResource(this.tvGoodSpec, R.color.color_c3c3c3);
                tvClickTipTextColor = itemStatusEqual1 ? getColorFromResource(this.tvClickTip, 2131100686) : getColorFromResource(this.tvClickTip, R.color.color_c3c3c3);
                tvBuyTipTextColor = itemStatusEqual1 ? getColorFromResource(this.tvBuyTip, 2131100686) : getColorFromResource(this.tvBuyTip, R.color.color_c3c3c3);
                // isTop must equal exactly 1 to show viewBak. The Integer flags go through
                // safeUnbox, so null counts as 0 and hides ivBenefit and tvDiscountPrice, as does
                // any value other than 1, e.g. 2.
                itemIsTopEqual1ViewVISIBLEViewGONE = ((itemIsTopEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemHasDiscountEqual1ViewVISIBLEViewGONE = ((itemHasDiscountEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemIsOnlineExclusivePriceEqual1ViewVISIBLEViewGONE = ((itemIsOnlineExclusivePriceEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // relative picture paths are resolved against the image host
                itemImageUrl = itemAbbreviationPictureStartsWithHttp ? itemAbbreviationPicture : "https://img.shop.example/" + itemAbbreviationPicture;
                // "push good" is only offered for items with status 1 outside of edit mode
                itemPushGoodVisibility = ((itemStatusEqual1 && !itemIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view in this block receives a value on each pass, so a view reused for another
        // item does not keep the previous item's text, color or visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                this.ivBenefit.setVisibility(itemIsOnlineExclusivePriceEqual1ViewVISIBLEViewGONE);
                // Passes the possibly prefixed URL and a fallback drawable resource to
                // loadImageWithDefault.
                com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivGoodImg, itemImageUrl, R.drawable.jiazaiditufang);
                // ivMore and ivSort take opposite visibilities from edit mode, so exactly one of
                // the two is VISIBLE at a time.
                this.ivMore.setVisibility(itemIsEditModeViewGONEViewVISIBLE);
                this.ivSort.setVisibility(itemIsEditModeViewVISIBLEViewGONE);
                // ivUnshelve and tvStatusBak share one visibility value, so they appear and
                // disappear together.
                this.ivUnshelve.setVisibility(itemStatusEqual1ViewGONEViewVISIBLE);
                // The order string is shown exactly as the item returns it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOrder);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCount, itemPurchaseDisplayCount);
                this.tvBuyCount.setTextColor(tvBuyCountTextColor);
                this.tvBuyTip.setTextColor(tvBuyTipTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickCount, itemClickDisplayCount);
                this.tvClickCount.setTextColor(tvClickCountTextColor);
                this.tvClickTip.setTextColor(tvClickTipTextColor);
                // tvDiscountPrice shows the ¥-prefixed goodsPrice and is struck through by the
                // one-time block below; tvPrice shows the ¥-prefixed discountPrice.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, itemGoodsPriceText);
                this.tvDiscountPrice.setVisibility(itemHasDiscountEqual1ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, itemShowName);
                this.tvGoodName.setTextColor(tvGoodNameTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSpec, itemGoodsSpec);
                this.tvGoodSpec.setTextColor(tvGoodSpecTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDiscountPriceText);
                this.tvPushGood.setVisibility(itemPushGoodVisibility);
                this.tvStatusBak.setVisibility(itemStatusEqual1ViewGONEViewVISIBLE);
                this.viewBak.setVisibility(itemIsTopEqual1ViewVISIBLEViewGONE);
        }
        // Only the initial-binding bit reaches this block, so the strikethrough and text-size
        // calls run once after construction or invalidateAll, and not on each setItem. They take
        // only constants, so running them again would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {

                com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.strikethroughText(this.tvDiscountPrice, true);
                com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.changeTextSize(this.tvPrice, 16.0F, 0, 1);
        }
    }
}
