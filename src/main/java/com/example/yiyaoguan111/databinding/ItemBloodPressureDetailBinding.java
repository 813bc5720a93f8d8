/*
 * Declares the typed binding for the item_blood_pressure_detail row. It holds fifteen view
 * references, set once in the constructor, and two bindable variables: a nullable Boolean
 * isChecked and a DetailList record, whose setters a subclass implements. Each static inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_blood_pressure_detail, substitutes the DataBindingUtil default component when none
 * is passed, and casts the result to this type.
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

public abstract class ItemBloodPressureDetailBinding extends ViewDataBinding {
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvHighPressure;

  @NonNull
  public final TextView tvHighPressureUnit;

  @NonNull
  public final TextView tvLowPressure;

  @NonNull
  public final TextView tvLowPressureUnit;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewLine;

  /**
   * Boxed so that null is allowed; the subclass's pass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * Many parameters share the TextView type, so swapping two of them still compiles but shows
   * values in the wrong views; the caller's argument order must match this parameter order
   * exactly.
   */
  protected ItemBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer,
      CheckBox shopCarCheck, SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvHealthReport,
      TextView tvHighPressure, TextView tvHighPressureUnit, TextView tvLowPressure,
      TextView tvLowPressureUnit, TextView tvPlus, TextView tvPlusUnit, TextView tvResult, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvHealthReport = tvHealthReport;
    this.tvHighPressure = tvHighPressure;
    this.tvHighPressureUnit = tvHighPressureUnit;
    this.tvLowPressure = tvLowPressure;
    this.tvLowPressureUnit = tvLowPressureUnit;
    this.tvPlus = tvPlus;
    this.tvPlusUnit = tvPlusUnit;
    this.tvResult = tvResult;
    this.viewLine = viewLine;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Setting through this method rather than the field is what lets the subclass mark the binding
   * dirty and schedule a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  /**
   * Null is accepted; the subclass then binds every record-driven view from default values.
   */
  public abstract void setDetailItem(@Nullable DetailList DetailItem);

  @NonNull
  public static ItemBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloodPressureDetailBinding>inflateInternal(inflater, R.layout.item_blood_pressure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false), so the caller must add the row to a
    // parent.
    return ViewDataBinding.<ItemBloodPressureDetailBinding>inflateInternal(inflater, R.layout.item_blood_pressure_detail, null, false, component);
  }

  @NonNull
  public static ItemBloodPressureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodPressureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_blood_pressure_detail layout.
    return (ItemBloodPressureDetailBinding)bind(component, view, R.layout.item_blood_pressure_detail);
  }
}
