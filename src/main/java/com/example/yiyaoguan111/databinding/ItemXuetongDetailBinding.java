/*
 * Declares the view references and two bindable variables for one list row, plus factory methods
 * that inflate or bind the row's layout. A concrete subclass fills the fields through the
 * constructor and implements the two setters, while the getters only return the stored values.
 * Each inflate or bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does.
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

public abstract class ItemXuetongDetailBinding extends ViewDataBinding {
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
  public final TextView tvCheckXindian;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvXuetong;

  @NonNull
  public final TextView tvXuetongUnit;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewLine;

  /**
   * Check flag for the row. Null is allowed, and getIsChecked returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Row data; it stays null until setDetailItem runs.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Stores each view reference once. The fields are final, so the set of row views is fixed for
   * the life of the binding.
   */
  protected ItemXuetongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvCheckXindian, TextView tvDate,
      TextView tvHealthReport, TextView tvResult, TextView tvXuetong, TextView tvXuetongUnit,
      View viewDashLine, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvCheckXindian = tvCheckXindian;
    this.tvDate = tvDate;
    this.tvHealthReport = tvHealthReport;
    this.tvResult = tvResult;
    this.tvXuetong = tvXuetong;
    this.tvXuetongUnit = tvXuetongUnit;
    this.viewDashLine = viewDashLine;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind; the getter reads
   * the field directly.
   */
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

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemXuetongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload still does the work, calling inflateInternal with the
   * item_xuetong_detail layout and the given component.
   */
  @NonNull
  @Deprecated
  public static ItemXuetongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXuetongDetailBinding>inflateInternal(inflater, R.layout.item_xuetong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuetongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemXuetongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXuetongDetailBinding>inflateInternal(inflater, R.layout.item_xuetong_detail, null, false, component);
  }

  /**
   * For a view already inflated from item_xuetong_detail; bind casts the result to this type.
   */
  public static ItemXuetongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuetongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXuetongDetailBinding)bind(component, view, R.layout.item_xuetong_detail);
  }
}
