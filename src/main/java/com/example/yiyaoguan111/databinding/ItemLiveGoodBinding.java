/*
 * Holds typed references to the views of the item_live_good layout and to the bound LiveGoodItem,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout id, and these
 * build the concrete subclass. That subclass fills the view fields through the protected
 * constructor and implements setItem, which writes mItem so that getItem can return it.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalnolia.live.bean.LiveGoodItem;

public abstract class ItemLiveGoodBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBenefit;

    @NonNull
    public final ShapeableImageView ivGoodImg;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivUnshelve;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvBuyTip;

    @NonNull
    public final TextView tvClickCount;

    @NonNull
    public final TextView tvClickTip;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGoodSpec;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPushGood;

    @NonNull
    public final TextView tvStatusBak;

    @NonNull
    public final View viewBak;

    @Bindable
    protected LiveGoodItem mItem;

    /**
     * Only stores the views the subclass has already looked up. _localFieldCount is the number of
     * observable fields the binding tracks, and the subclass passes 0.
     */
    protected ItemLiveGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBenefit, ShapeableImageView ivGoodImg, ImageView ivMore, ImageView ivSort,
            ImageView ivUnshelve, TextView tvBuyCount, TextView tvBuyTip, TextView tvClickCount,
            TextView tvClickTip, TextView tvDiscountPrice, TextView tvGoodName,
            TextView tvGoodSpec, TextView tvPrice, TextView tvPushGood, TextView tvStatusBak,
            View viewBak) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBenefit = ivBenefit;
        this.ivGoodImg = ivGoodImg;
        this.ivMore = ivMore;
        this.ivSort = ivSort;
        this.ivUnshelve = ivUnshelve;
        this.tvBuyCount = tvBuyCount;
        this.tvBuyTip = tvBuyTip;
        this.tvClickCount = tvClickCount;
        this.tvClickTip = tvClickTip;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvGoodName = tvGoodName;
        this.tvGoodSpec = tvGoodSpec;
        this.tvPrice = tvPrice;
        this.tvPushGood = tvPushGood;
        this.tvStatusBak = tvStatusBak;
        this.viewBak = viewBak;
    }

    /**
     * Abstract so that the concrete binding can both store the item and record the change in its
     * dirty flags before scheduling a rebind.
     */
    public abstract void setItem(@Nullable LiveGoodItem item);

    /**
     * Returns null until an item is set, and again after setItem(null).
     */
    @Nullable
    public LiveGoodItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned detached and root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.<ItemLiveGoodBinding>inflateInternal(inflater, R.layout.item_live_good, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent means the root view gets no parent layout parameters until it is
        // added to a container.
        return ViewDataBinding.<ItemLiveGoodBinding>inflateInternal(inflater, R.layout.item_live_good, null, false, component);
    }

    public static ItemLiveGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_live_good layout; the base bind call
        // looks up or creates the binding for that view.
        return (ItemLiveGoodBinding)bind(component, view, R.layout.item_live_good);
    }
}
