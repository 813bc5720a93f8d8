/*
 * Declares the row binding for the item_xuezhi_detail layout: public references to its views, the
 * bindable isChecked and detailItem fields, and static factories. A subclass implements the two
 * setters and writes values into the views; the getters return whatever was last set. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of
 * them resolve the layout as R.layout.item_xuezhi_detail.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemXuezhiDetailBinding extends ViewDataBinding {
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

  /**
   * The four value views are paired with *Unit views. The implementing class writes text only into
   * the value views, so the unit views keep whatever the layout gives them.
   */
  @NonNull
  public final TextView tvLipoproteinCholFStr;

  @NonNull
  public final TextView tvLipoproteinCholFStrUnit;

  @NonNull
  public final TextView tvLowDensityLipoproteinFStr;

  @NonNull
  public final TextView tvLowDensityLipoproteinFStrUnit;

  @NonNull
  public final TextView tvTotalCholFstr;

  @NonNull
  public final TextView tvTriglycerideFStr;

  @NonNull
  public final TextView tvTriglycerideFStrUnit;

  /**
   * The field name is used as it stands; it must match the constructor parameter and the
   * subclass's cast order.
   */
  @NonNull
  public final TextView tvTvTotalCholFstrUnit;

  @NonNull
  public final View viewLine;

  /**
   * This is a boxed Boolean, so null is allowed. The subclass unboxes null to false before setting
   * the checkbox.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. The view arguments must arrive in exactly this order, because the subclass casts its slot
   * array to match it.
   */
  protected ItemXuezhiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvHealthReport,
      TextView tvLipoproteinCholFStr, TextView tvLipoproteinCholFStrUnit,
      TextView tvLowDensityLipoproteinFStr, TextView tvLowDensityLipoproteinFStrUnit,
      TextView tvTotalCholFstr, TextView tvTriglycerideFStr, TextView tvTriglycerideFStrUnit,
      TextView tvTvTotalCholFstrUnit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvHealthReport = tvHealthReport;
    this.tvLipoproteinCholFStr = tvLipoproteinCholFStr;
    this.tvLipoproteinCholFStrUnit = tvLipoproteinCholFStrUnit;
    this.tvLowDensityLipoproteinFStr = tvLowDensityLipoproteinFStr;
    this.tvLowDensityLipoproteinFStrUnit = tvLowDensityLipoproteinFStrUnit;
    this.tvTotalCholFstr = tvTotalCholFstr;
    this.tvTriglycerideFStr = tvTriglycerideFStr;
    this.tvTriglycerideFStrUnit = tvTriglycerideFStrUnit;
    this.tvTvTotalCholFstrUnit = tvTvTotalCholFstrUnit;
    this.viewLine = viewLine;
  }

  /**
   * The subclass's setter also flags a rebind. Assigning mIsChecked directly would skip that, and
   * the views would not update.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable DetailList DetailItem);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ItemXuezhiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated row is added to root. If it is false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a specific binding component be used instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemXuezhiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXuezhiDetailBinding>inflateInternal(inflater, R.layout.item_xuezhi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuezhiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXuezhiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemXuezhiDetailBinding>inflateInternal(inflater, R.layout.item_xuezhi_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_xuezhi_detail layout, because the layout id passed along
   * tells the library how to map it.
   */
  public static ItemXuezhiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuezhiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXuezhiDetailBinding)bind(component, view, R.layout.item_xuezhi_detail);
  }
}
