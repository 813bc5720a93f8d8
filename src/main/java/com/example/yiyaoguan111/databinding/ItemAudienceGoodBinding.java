/*
 * Holds references to every view of the item_audience_good layout, together with the LiveGoodItem
 * they display. These views are the goods picture, name, spec, two prices, the click and purchase
 * counters with their captions, and several badge and status images. The static inflate and bind
 * overloads all pass this layout id to the data binding runtime. The subclass that the runtime
 * returns implements setItem and fills the views from the item.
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

/**
 * Fields are final and filled once in the constructor from the views the runtime found, so they
 * stay valid for the life of the binding.
 */
public abstract class ItemAudienceGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBenefit;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ShapeableImageView ivGoodImg;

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
  public final TextView tvStatusBak;

  /**
   * Typed as a plain View because it is only shown or hidden, never filled with content.
   */
  @NonNull
  public final View viewBak;

  /**
   * Current goods item, possibly null; it is read by getItem and by the subclass when it rebinds.
   */
  @Bindable
  protected LiveGoodItem mItem;

  protected ItemAudienceGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBenefit, ImageView ivBuy, ShapeableImageView ivGoodImg, ImageView ivUnshelve,
      TextView tvBuyCount, TextView tvBuyTip, TextView tvClickCount, TextView tvClickTip,
      TextView tvDiscountPrice, TextView tvGoodName, TextView tvGoodSpec, TextView tvPrice,
      TextView tvStatusBak, View viewBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefit = ivBenefit;
    this.ivBuy = ivBuy;
    this.ivGoodImg = ivGoodImg;
    this.ivUnshelve = ivUnshelve;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyTip = tvBuyTip;
    this.tvClickCount = tvClickCount;
    this.tvClickTip = tvClickTip;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpec = tvGoodSpec;
    this.tvPrice = tvPrice;
    this.tvStatusBak = tvStatusBak;
    this.viewBak = viewBak;
  }

  /**
   * Implementations record the item and request a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable LiveGoodItem Item);

  @Nullable
  public LiveGoodItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudienceGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudienceGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemAudienceGoodBinding>inflateInternal(inflater, R.layout.item_audience_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudienceGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudienceGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters.
    return ViewDataBinding.<ItemAudienceGoodBinding>inflateInternal(inflater, R.layout.item_audience_good, null, false, component);
  }

  public static ItemAudienceGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudienceGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_audience_good layout, since the binding is looked up by
    // this layout id before the cast.
    return (ItemAudienceGoodBinding)bind(component, view, R.layout.item_audience_good);
  }
}
