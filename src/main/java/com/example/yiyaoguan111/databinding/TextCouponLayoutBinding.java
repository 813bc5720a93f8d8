/*
 * Holds final references to the four text views of the coupon layout, along with static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which does the actual work through ViewDataBinding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class TextCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCouponAndVipTip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHasCouponOrVip;

  @NonNull
  public final TextView tvNoCoupon;

  /**
   * Each view is stored once in a final field, so callers read it directly instead of searching
   * the view tree; the local field count goes to the base class, which sizes its tracking of
   * observed fields from it.
   */
  protected TextCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCouponAndVipTip, TextView tvDiscount, TextView tvHasCouponOrVip,
      TextView tvNoCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponAndVipTip = tvCouponAndVipTip;
    this.tvDiscount = tvDiscount;
    this.tvHasCouponOrVip = tvHasCouponOrVip;
    this.tvNoCoupon = tvNoCoupon;
  }

  @NonNull
  public static TextCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextCouponLayoutBinding>inflateInternal(inflater, R.layout.text_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and is not attached, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<TextCouponLayoutBinding>inflateInternal(inflater, R.layout.text_coupon_layout, null, false, component);
  }

  public static TextCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextCouponLayoutBinding)bind(component, view, R.layout.text_coupon_layout);
  }
}
