/*
 * Gives typed access to the item_gumidu row: its views, including a swipe layout, two linear
 * layouts, a check box and several text views, plus two bindable inputs, a check state and a
 * GumiduEntity. Callers set the inputs through the abstract setters. The subclass implementation
 * records each change and schedules a rebind, which later pushes the values into the views, so the
 * getters only return what was last set. The static factories inflate the layout or wrap an
 * existing view, using DataBindingUtil's default component unless a deprecated overload supplies
 * one.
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
import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemGumiduBinding extends ViewDataBinding {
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
  public final TextView tvZValue;

  @NonNull
  public final TextView tvZValueTip;

  @NonNull
  public final View viewLine;

  /**
   * Desired state of the row's check box; null until set, and bound as unchecked while null.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * Record whose values fill the row's text, icon, colour and visibility; null until set, in which
   * case the views receive default values.
   */
  @Bindable
  protected GumiduEntity mDetailItem;

  /**
   * The subclass passes these views by position from its mapped bindings array, so parameter order
   * matters; each reference is final for the binding's lifetime.
   */
  protected ItemGumiduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvHealthReport,
      TextView tvHighPressure, TextView tvHighPressureUnit, TextView tvLowPressure,
      TextView tvLowPressureUnit, TextView tvPlus, TextView tvPlusUnit, TextView tvResult,
      TextView tvZValue, TextView tvZValueTip, View viewLine) {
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
    this.tvZValue = tvZValue;
    this.tvZValueTip = tvZValueTip;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching the
   * check box inside this call.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  /**
   * Reflects only what was passed to setIsChecked, not the check box's own current state.
   */
  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Implementations store the entity and mark it dirty; the views change on the next binding pass.
   */
  public abstract void setDetailItem(@Nullable GumiduEntity DetailItem);

  @Nullable
  public GumiduEntity getDetailItem() {
    return mDetailItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGumiduBinding>inflateInternal(inflater, R.layout.item_gumidu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGumiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGumiduBinding>inflateInternal(inflater, R.layout.item_gumidu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_gumidu, using the default component.
   */
  public static ItemGumiduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGumiduBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGumiduBinding)bind(component, view, R.layout.item_gumidu);
  }
}
