/*
 * Declares the views of the item_sugar_cgm_detail row, among them a SwipeRevealLayout, a delete
 * area and a checkbox, and the two values it binds: a nullable Boolean check state and a
 * ContinueProductListDataItem. Concrete subclasses supply the two setters and locate the views;
 * the static inflate and bind overloads hand creation to the data binding runtime, falling back to
 * DataBindingUtil's default component when none is given. The getters return whatever the fields
 * last held.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.ContinueProductListDataItem;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemSugarCgmDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOutDate;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTheday;

  @NonNull
  public final View viewLine;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle all
   * three.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * The item whose data this row shows; it is null until a value is stored.
   */
  @Bindable
  protected ContinueProductListDataItem mDetailItem;

  /**
   * Eleven views arrive in the same order as the fields are declared, and each is assigned exactly
   * once because the fields are final.
   */
  protected ItemSugarCgmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOutDate, ImageView ivStatus, LinearLayout llDelete, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvDay, TextView tvHealthReport,
      TextView tvStatus, TextView tvTheday, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOutDate = ivOutDate;
    this.ivStatus = ivStatus;
    this.llDelete = llDelete;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHealthReport = tvHealthReport;
    this.tvStatus = tvStatus;
    this.tvTheday = tvTheday;
    this.viewLine = viewLine;
  }

  /**
   * Left to the concrete subclass; getIsChecked only returns mIsChecked, so its result depends on
   * that setter writing the field.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable ContinueProductListDataItem detailItem);

  @Nullable
  public ContinueProductListDataItem getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ItemSugarCgmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_sugar_cgm_detail under parent, attaching the row only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSugarCgmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSugarCgmDetailBinding>inflateInternal(inflater, R.layout.item_sugar_cgm_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSugarCgmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSugarCgmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated detached, and the caller must add its root to a view
    // hierarchy.
    return ViewDataBinding.<ItemSugarCgmDetailBinding>inflateInternal(inflater, R.layout.item_sugar_cgm_detail, null, false, component);
  }

  public static ItemSugarCgmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSugarCgmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_sugar_cgm_detail layout.
    return (ItemSugarCgmDetailBinding)bind(component, view, R.layout.item_sugar_cgm_detail);
  }
}
