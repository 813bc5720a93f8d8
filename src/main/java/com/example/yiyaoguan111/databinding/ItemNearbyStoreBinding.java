/*
 * Holds the views of layout item_nearby_store: a store image, a RecyclerView for goods and three
 * text views, plus a nullable NearByStoreListEntity. inflate creates the view tree and bind wraps
 * an existing one; both go through ViewDataBinding with the layout id. The returned subclass fills
 * the views after setNearStore triggers a rebind, and getNearStore returns whatever was last
 * stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity;
import com.example.yiyaoguan111.view.MLImageView;

/**
 * Only a subclass sets the store and fills the views; this type fixes the view references once, in
 * the constructor.
 */
public abstract class ItemNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final MLImageView ivStore;

  @NonNull
  public final RecyclerView recyStoreGood;

  @NonNull
  public final TextView tvStoreBusinessTime;

  @NonNull
  public final TextView tvStoreBusinessTimeTip;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Null until setNearStore is called.
   */
  @Bindable
  protected NearByStoreListEntity mNearStore;

  protected ItemNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLImageView ivStore, RecyclerView recyStoreGood, TextView tvStoreBusinessTime,
      TextView tvStoreBusinessTimeTip, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
    this.recyStoreGood = recyStoreGood;
    this.tvStoreBusinessTime = tvStoreBusinessTime;
    this.tvStoreBusinessTimeTip = tvStoreBusinessTimeTip;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * Implementations store the value and request a rebind rather than writing the views directly.
   */
  public abstract void setNearStore(@Nullable NearByStoreListEntity nearStore);

  @Nullable
  public NearByStoreListEntity getNearStore() {
    return mNearStore;
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and does not receive the view.
    return ViewDataBinding.<ItemNearbyStoreBinding>inflateInternal(inflater, R.layout.item_nearby_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters are absent until the view is added somewhere.
    return ViewDataBinding.<ItemNearbyStoreBinding>inflateInternal(inflater, R.layout.item_nearby_store, null, false, component);
  }

  @NonNull
  public static ItemNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_nearby_store.
    return (ItemNearbyStoreBinding)bind(component, view, R.layout.item_nearby_store);
  }
}
