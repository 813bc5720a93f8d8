/*
 * Abstract view holder for the item_single_current_order layout. It keeps final references to four
 * views and the bound CurrentOrderEntity. The inflate overloads without a component pass the
 * default component to the overloads that take one, and those inflate the layout resource through
 * inflateInternal. bind wraps a root that has already been inflated. Subclasses supply setItem,
 * and getItem reads back mItem.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentOrderEntity;

public abstract class ItemSingleCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final AppCompatTextView tvCheckDetail;

  @NonNull
  public final AppCompatTextView tvCodeNo;

  @NonNull
  public final AppCompatTextView tvStoreInfo;

  /**
   * Returned as is by getItem, so it is null until an item is set.
   */
  @Bindable
  protected CurrentOrderEntity mItem;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0. The four
   * views are assigned once and never change.
   */
  protected ItemSingleCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelivery, AppCompatTextView tvCheckDetail, AppCompatTextView tvCodeNo,
      AppCompatTextView tvStoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelivery = clDelivery;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCodeNo = tvCodeNo;
    this.tvStoreInfo = tvStoreInfo;
  }

  public abstract void setItem(@Nullable CurrentOrderEntity item);

  @Nullable
  public CurrentOrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent supplies only layout params and the caller adds the
    // root itself, which is standard LayoutInflater behaviour.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this type through the
    // generic parameter.
    return ViewDataBinding.<ItemSingleCurrentOrderBinding>inflateInternal(inflater, R.layout.item_single_current_order, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSingleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleCurrentOrderBinding>inflateInternal(inflater, R.layout.item_single_current_order, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one.
   */
  public static ItemSingleCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ItemSingleCurrentOrderBinding)bind(component, view, R.layout.item_single_current_order);
  }
}
