/*
 * Declares the view fields and the two bindable values for the item_sugar_detail row layout, plus
 * static inflate and bind factories that return a binding of this type. A new checked flag or
 * DetailList goes through the abstract setters, which a subclass implements to mark what changed
 * and refresh the views. The getters return the last stored value.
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

public abstract class ItemSugarDetailBinding extends ViewDataBinding {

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
  public final TextView tvSugarUnit;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewLine;

  /**
   * Hold the last values passed to the setters, which the subclass reads when it refreshes the
   * views; either may be null.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * Receives the views already found in the inflated layout and keeps them as final fields. A
   * subclass must pass its views in exactly this parameter order.
   */
  protected ItemSugarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultIcon, LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDataSource, TextView tvDate,
      TextView tvHealthReport, TextView tvResult, TextView tvSugar, TextView tvSugarUnit,
      View viewDashLine, View viewLine) {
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
    this.tvSugarUnit = tvSugarUnit;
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

  /**
   * Uses the default binding component. attachToRoot true adds the inflated row to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_sugar_detail and returns the binding attached to it.
    return androidx.databinding.ViewDataBinding.<ItemSugarDetailBinding>inflateInternal(inflater, R.layout.item_sugar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated unattached and without a parent's
    // layout params.
    return androidx.databinding.ViewDataBinding.<ItemSugarDetailBinding>inflateInternal(inflater, R.layout.item_sugar_detail, null, false, component);
  }

  @NonNull
  public static ItemSugarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static ItemSugarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_sugar_detail view and casts the general result to this type.
    return (ItemSugarDetailBinding)bind(component, view, R.layout.item_sugar_detail);
  }
}
