/*
 * Declares the views and the single StoreGoodInfo variable of the item_store_good_single layout,
 * plus the static entry points that inflate or bind that layout. Each inflate or bind overload
 * ends in the data binding runtime, which creates the concrete subclass and fills these fields;
 * setGoodInfo is left to that subclass, while getGoodInfo returns whatever was last stored.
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

public abstract class ItemStoreGoodSingleBinding extends ViewDataBinding {
  @NonNull
  public final MLImageView ivGood;

  @NonNull
  public final ImageView ivRxMask;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvGoodName;

  @Bindable
  protected StoreGoodInfo mGoodInfo;

  /**
   * Receives views already located by the subclass; the local field count is how many observable
   * fields that subclass tracks.
   */
  protected ItemStoreGoodSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemStoreGoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreGoodSingleBinding>inflateInternal(inflater, R.layout.item_store_good_single, parent, attachToParent, component);
  }

  @NonNull
  public static ItemStoreGoodSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreGoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ItemStoreGoodSingleBinding>inflateInternal(inflater, R.layout.item_store_good_single, null, false, component);
  }

  public static ItemStoreGoodSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGoodSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_store_good_single layout.
    return (ItemStoreGoodSingleBinding)bind(component, view, R.layout.item_store_good_single);
  }
}
