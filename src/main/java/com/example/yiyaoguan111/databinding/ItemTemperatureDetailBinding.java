/*
 * Declares the six views and the two bindable values, a checked flag and a DetailList, for the
 * item_temperature_detail row layout, plus static inflate and bind factories returning this type.
 * The setters are abstract, so a subclass decides how a new value reaches the views, and the
 * getters return the last stored value.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemTemperatureDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  /**
   * Hold the last values passed to the setters; either may be null.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * Stores the views found in the inflated layout; a subclass must pass them in this order.
   */
  protected ItemTemperatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable DetailList detailItem);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ItemTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, and attachToRoot behaves as it does with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemTemperatureDetailBinding>inflateInternal(inflater, R.layout.item_temperature_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the row themselves.
    return androidx.databinding.ViewDataBinding.<ItemTemperatureDetailBinding>inflateInternal(inflater, R.layout.item_temperature_detail, null, false, component);
  }

  @NonNull
  public static ItemTemperatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemTemperatureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_temperature_detail and casts the result to this
    // type.
    return (ItemTemperatureDetailBinding)bind(component, view, R.layout.item_temperature_detail);
  }
}
