/*
 * Abstract binding for the item_return_good layout. It exposes the layout's six views as public
 * final fields and holds one bindable ReturnOrderGoodEntity. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_return_good, and the
 * overloads without a component pass DataBindingUtil's default one. setEntity is abstract; the
 * subclass stores the entity and schedules the view update.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ReturnOrderGoodEntity;

public abstract class ItemReturnGoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoodInfo;

  @NonNull
  public final TextView orderGoodsGuide;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsSum;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderTotalMoney;

  /**
   * Written only by the subclass's setEntity. getEntity returns it, and it is null until an entity
   * is set.
   */
  @Bindable
  protected ReturnOrderGoodEntity mEntity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Subclasses pass the
   * views already cast from their mapped array, in this parameter order.
   */
  protected ItemReturnGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoodInfo, TextView orderGoodsGuide, TextView orderGoodsName,
      TextView orderGoodsSum, ImageView orderImage, TextView orderTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodInfo = llGoodInfo;
    this.orderGoodsGuide = orderGoodsGuide;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsSum = orderGoodsSum;
    this.orderImage = orderImage;
    this.orderTotalMoney = orderTotalMoney;
  }

  public abstract void setEntity(@Nullable ReturnOrderGoodEntity entity);

  @Nullable
  public ReturnOrderGoodEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. A null root means no parent is
    // used when inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReturnGoodBinding>inflateInternal(inflater, R.layout.item_return_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReturnGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemReturnGoodBinding>inflateInternal(inflater, R.layout.item_return_good, null, false, component);
  }

  @NonNull
  public static ItemReturnGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReturnGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_return_good layout for the cast to this type to
    // hold.
    return (ItemReturnGoodBinding)bind(component, view, R.layout.item_return_good);
  }
}
