/*
 * Declares the view fields and the two bindable values (a nullable checked state and a DetailList
 * entry) for rows built from the item_xuehongdanbai_detail layout. setIsChecked and setDetailItem
 * are abstract, leaving it to the implementing class to store values and schedule view updates.
 * Callers obtain an instance through inflate, which builds the view tree from the layout, or
 * through bind, which wraps a view that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component, and the getters return the last stored values, which
 * may be null.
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

public abstract class ItemXuehongdanbaiDetailBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the constructor and never reassigned.
   */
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
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setIsChecked; null is allowed and is read by the
   * implementation's update pass.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Holds the last entry given to setDetailItem; null is allowed, and the row then shows default
   * values.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * The views arrive already resolved and cast, in this fixed parameter order. _localFieldCount is
   * the number of observable fields that the subclass watches.
   */
  protected ItemXuehongdanbaiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultIcon, LinearLayout llDelete,
      LinearLayout llTransfer, CheckBox shopCarCheck, SwipeRevealLayout swipeLayout,
      TextView tvCheckXindian, TextView tvDate, TextView tvHealthReport, TextView tvHr,
      TextView tvHrUnit, TextView tvResult, View viewDashLine, View viewLine) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvCheckXindian = tvCheckXindian;
    this.tvDate = tvDate;
    this.tvHealthReport = tvHealthReport;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvResult = tvResult;
    this.viewDashLine = viewDashLine;
    this.viewLine = viewLine;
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
  public static ItemXuehongdanbaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the row is added to root; with attachToRoot
    // false, root only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuehongdanbaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so the class of the returned
    // instance depends on that layout.
    return ViewDataBinding.<ItemXuehongdanbaiDetailBinding>inflateInternal(inflater, R.layout.item_xuehongdanbai_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuehongdanbaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuehongdanbaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXuehongdanbaiDetailBinding>inflateInternal(inflater, R.layout.item_xuehongdanbai_detail, null, false, component);
  }

  public static ItemXuehongdanbaiDetailBinding bind(@NonNull View view) {
    // The view must be the root of an item_xuehongdanbai_detail layout, because the result is cast
    // to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuehongdanbaiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemXuehongdanbaiDetailBinding)bind(component, view, R.layout.item_xuehongdanbai_detail);
  }
}
