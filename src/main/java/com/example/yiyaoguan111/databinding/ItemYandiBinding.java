/*
 * Declares the row binding for the item_yandi layout, whose row item is a YanDiEntity rather than
 * a DetailList. It exposes public references to the views, the bindable isChecked and detailItem
 * fields, and static factories. A subclass supplies the setters and the code that writes values
 * into the views; the getters return only what was last set. Each inflate and bind overload that
 * lacks a component passes DataBindingUtil.getDefaultComponent() and resolves the layout as
 * R.layout.item_yandi.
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
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemYandiBinding extends ViewDataBinding {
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
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSugar;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewLine;

  /**
   * This is a boxed Boolean, so a null value can be set.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected YanDiEntity mDetailItem;

  /**
   * _localFieldCount is the number of observable fields tracked by the base class. Subclasses must
   * pass the views in this parameter order.
   */
  protected ItemYandiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDataSource, TextView tvDate,
      TextView tvHealthReport, TextView tvResult, TextView tvSugar, View viewDashLine,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDataSource = tvDataSource;
    this.tvDate = tvDate;
    this.tvHealthReport = tvHealthReport;
    this.tvResult = tvResult;
    this.tvSugar = tvSugar;
    this.viewDashLine = viewDashLine;
    this.viewLine = viewLine;
  }

  /**
   * Setting the value through this method rather than the field lets the subclass flag a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable YanDiEntity DetailItem);

  @Nullable
  public YanDiEntity getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ItemYandiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYandiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYandiBinding>inflateInternal(inflater, R.layout.item_yandi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemYandiBinding>inflateInternal(inflater, R.layout.item_yandi, null, false, component);
  }

  /**
   * The view must be the root of an item_yandi layout, because that layout id is what bind
   * resolves against.
   */
  public static ItemYandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYandiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYandiBinding)bind(component, view, R.layout.item_yandi);
  }
}
