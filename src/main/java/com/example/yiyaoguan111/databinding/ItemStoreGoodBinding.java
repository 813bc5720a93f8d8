/*
 * Abstract view holder for the item_store_good layout. It keeps final references to an
 * MLImageView, an image view, a price text and a name text, plus a bindable StoreGoodInfo. The
 * inflate overloads without a component pass the default component on, and those overloads inflate
 * the layout through inflateInternal. bind wraps a root that is already inflated, and getGoodInfo
 * reads back whatever setGoodInfo stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo;
import com.example.yiyaoguan111.view.MLImageView;

public abstract class ItemStoreGoodBinding extends ViewDataBinding {
  @NonNull
  public final MLImageView ivGood;

  @NonNull
  public final ImageView ivRxMask;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvGoodName;

  /**
   * Returned as is by getGoodInfo, so it is null until a value is set.
   */
  @Bindable
  protected StoreGoodInfo mGoodInfo;

  /**
   * The parameter order has to match the order the subclass passes the views in; the local field
   * count is forwarded unchanged.
   */
  protected ItemStoreGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLImageView ivGood, ImageView ivRxMask, TextView price, TextView tvGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.ivRxMask = ivRxMask;
    this.price = price;
    this.tvGoodName = tvGoodName;
  }

  public abstract void setGoodInfo(@Nullable StoreGoodInfo goodInfo);

  @Nullable
  public StoreGoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static ItemStoreGoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is typed through the generic
    // parameter.
    return ViewDataBinding.<ItemStoreGoodBinding>inflateInternal(inflater, R.layout.item_store_good, parent, attachToParent, component);
  }

  @NonNull
  public static ItemStoreGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodBinding>inflateInternal(inflater, R.layout.item_store_good, null, false, component);
  }

  public static ItemStoreGoodBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_store_good.
    return (ItemStoreGoodBinding)bind(component, view, R.layout.item_store_good);
  }
}
