/*
 * Abstract view holder for the item_sizhenyi layout: a swipeable row with a delete area, a check
 * box, a date, two title and value text pairs, a report view and a divider. It also holds two
 * bindable values, a nullable Boolean check state and a SiZhenYiEntity. The subclass implements
 * both setters, and the getters return the stored fields as is. The static factories inflate the
 * layout with or without a parent, or wrap an existing root. They use the default component unless
 * one is passed in.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemSizhenyiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvFeiFu;

  @NonNull
  public final AppCompatTextView tvFeiFuTitle;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final AppCompatTextView tvTiZhi;

  @NonNull
  public final AppCompatTextView tvTiZhiTitle;

  @NonNull
  public final View viewLine;

  /**
   * The type is a boxed Boolean so it can be null; the subclass unboxes null to false before it
   * checks the box.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Supplies the date, the two value texts, the edit-mode flag and the report id read in the
   * subclass.
   */
  @Bindable
  protected SiZhenYiEntity mDetailItem;

  /**
   * The parameter order must match the cast order in the subclass constructor. Each view is
   * assigned once, so these references stay fixed for the binding's life.
   */
  protected ItemSizhenyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, CheckBox shopCarCheck, SwipeRevealLayout swipeLayout, TextView tvDate,
      AppCompatTextView tvFeiFu, AppCompatTextView tvFeiFuTitle, TextView tvHealthReport,
      AppCompatTextView tvTiZhi, AppCompatTextView tvTiZhiTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvFeiFu = tvFeiFu;
    this.tvFeiFuTitle = tvFeiFuTitle;
    this.tvHealthReport = tvHealthReport;
    this.tvTiZhi = tvTiZhi;
    this.tvTiZhiTitle = tvTiZhiTitle;
    this.viewLine = viewLine;
  }

  /**
   * The implementation also has to schedule a rebind, because only a rebind updates the check box.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable SiZhenYiEntity detailItem);

  @Nullable
  public SiZhenYiEntity getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ItemSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is needed for layout params; attachToParent decides whether the root is added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the item_sizhenyi layout id, so the inflated view has to belong to that layout.
    return ViewDataBinding.<ItemSizhenyiBinding>inflateInternal(inflater, R.layout.item_sizhenyi, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSizhenyiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizhenyiBinding>inflateInternal(inflater, R.layout.item_sizhenyi, null, false, component);
  }

  public static ItemSizhenyiBinding bind(@NonNull View view) {
    // Wraps an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizhenyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_sizhenyi.
    return (ItemSizhenyiBinding)bind(component, view, R.layout.item_sizhenyi);
  }
}
