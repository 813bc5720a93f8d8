/*
 * Holds typed references to the views of the coupon history list item and to the one coupon entity
 * shown in it. Callers get an instance from an inflate method, which builds the layout from
 * R.layout.item_coupon_history_healthone, or from bind, which attaches to a view that is already
 * inflated. Both go through the data binding runtime, which returns the concrete subclass for this
 * layout. setItem is abstract so that the subclass can record which views need refreshing whenever
 * the entity is replaced.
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
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity;
import com.example.yiyaoguan111.widget.DashLineView;

abstract public class ItemCouponHistoryHealthoneBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStoreFlag;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName;

  /**
   * Read through getItem and written by the subclass's setItem; it stays null until an entity is
   * assigned.
   */
  @Bindable
  protected GouponHistoryItemEntity mItem;

  /**
   * Subclasses pass in the views they looked up in the inflated layout. The view fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected ItemCouponHistoryHealthoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashLineView dashLine, ImageView ivIcon, ImageView ivStoreFlag,
      TextView tvCouponCondition, TextView tvCouponName, TextView tvCouponPrice,
      TextView tvCouponRule, TextView tvCouponTime, TextView tvGetCoupon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.ivIcon = ivIcon;
    this.ivStoreFlag = ivStoreFlag;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponTime = tvCouponTime;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName = tvName;
  }

  /**
   * Implementations store the entity and schedule a rebind instead of updating the views right
   * away.
   */
  public abstract void setItem(@Nullable GouponHistoryItemEntity item);

  @Nullable
  public GouponHistoryItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponHistoryHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponHistoryHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponHistoryHealthoneBinding>inflateInternal(inflater, R.layout.item_coupon_history_healthone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponHistoryHealthoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponHistoryHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<ItemCouponHistoryHealthoneBinding>inflateInternal(inflater, R.layout.item_coupon_history_healthone, null, false, component);
  }

  public static ItemCouponHistoryHealthoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponHistoryHealthoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for item_coupon_history_healthone and narrows it to this
    // type.
    return (ItemCouponHistoryHealthoneBinding)bind(component, view, R.layout.item_coupon_history_healthone);
  }
}
