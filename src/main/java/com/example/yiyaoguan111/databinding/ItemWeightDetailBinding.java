/*
 * Declares the binding for the item_weight_detail row. It holds a final reference to each view in
 * the layout and two bindable variables, a Boolean check state and a DetailList entry. Each
 * variable has a getter, and its setter is abstract so the implementation can raise dirty bits.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_weight_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public abstract class ItemWeightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View viewLine;

  /**
   * The state is a boxed Boolean, so it can be null. The implementation unboxes it with safeUnbox,
   * which turns null into false.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * Every view is assigned once, from the views the subclass located. Because the fields are final
   * and NonNull, the subclass must supply each one.
   */
  protected ItemWeightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvBmi, TextView tvBmiUnit, TextView tvDate,
      TextView tvHeight, TextView tvHeightUnit, TextView tvResult, TextView tvWeight,
      TextView tvWeightUnit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvBmi = tvBmi;
    this.tvBmiUnit = tvBmiUnit;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvResult = tvResult;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.viewLine = viewLine;
  }

  /**
   * Only this setter refreshes the views. Assigning mIsChecked directly raises no dirty bit, so
   * nothing is redrawn.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Same rule as setIsChecked: the implementation stores the entry, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setDetailItem(@Nullable DetailList detailItem);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightDetailBinding>inflateInternal(inflater, R.layout.item_weight_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemWeightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightDetailBinding>inflateInternal(inflater, R.layout.item_weight_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * item_weight_detail.
   */
  public static ItemWeightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightDetailBinding)bind(component, view, R.layout.item_weight_detail);
  }
}
