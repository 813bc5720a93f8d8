/*
 * Declares the view fields and the two bindable values (a nullable checked state and a DetailList
 * entry) for rows built from the item_xueniao_detail layout. It has tvXuetong and tvXuetongUnit
 * where the other row bindings have their own value and unit fields. The abstract setters are left
 * to the implementing class, which stores each value and schedules the view updates. inflate
 * builds the view tree from the layout and bind wraps a view that already exists; the overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ItemXueniaoDetailBinding extends ViewDataBinding {
  /**
   * The view fields are resolved once when the binding is built and are never reassigned.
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
   * Holds the last value given to setIsChecked; it may be null.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Holds the last entry given to setDetailItem; it may be null.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * The views arrive already cast, in this fixed order, which the implementing class must follow.
   */
  protected ItemXueniaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer,
      CheckBox shopCarCheck, SwipeRevealLayout swipeLayout, TextView tvCheckXindian,
      TextView tvDate, TextView tvHealthReport, TextView tvResult, TextView tvXuetong,
      TextView tvXuetongUnit, View viewDashLine, View viewLine) {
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
  public static ItemXueniaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null the row is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXueniaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXueniaoDetailBinding>inflateInternal(inflater, R.layout.item_xueniao_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXueniaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXueniaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXueniaoDetailBinding>inflateInternal(inflater, R.layout.item_xueniao_detail, null, false, component);
  }

  public static ItemXueniaoDetailBinding bind(@NonNull View view) {
    // The view must be the root of an item_xueniao_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXueniaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another type.
    return (ItemXueniaoDetailBinding)bind(component, view, R.layout.item_xueniao_detail);
  }
}
