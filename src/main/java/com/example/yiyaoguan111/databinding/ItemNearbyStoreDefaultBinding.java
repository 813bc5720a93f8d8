/*
 * Holds the views of layout item_nearby_store_default and nothing else. It has no bindable
 * variable, so there is no setter or getter, and any content comes from whoever holds the binding.
 * inflate creates the view tree and bind wraps one already inflated, both through ViewDataBinding
 * with that layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

/**
 * No data flows through this type; it only exposes the five views found in the layout.
 */
public abstract class ItemNearbyStoreDefaultBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than the image class used by the other nearby store bindings, so
   * only View methods are reachable here.
   */
  @NonNull
  public final View ivStore;

  /**
   * Also plain View, so no list-specific methods are reachable through this field.
   */
  @NonNull
  public final View recyStoreGood;

  @NonNull
  public final TextView tvStoreBusinessTime;

  @NonNull
  public final TextView tvStoreBusinessTimeTip;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Takes the same five views as the other nearby store bindings but no data; the local field
   * count is passed straight to the superclass.
   */
  protected ItemNearbyStoreDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivStore, View recyStoreGood, TextView tvStoreBusinessTime,
      TextView tvStoreBusinessTimeTip, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
    this.recyStoreGood = recyStoreGood;
    this.tvStoreBusinessTime = tvStoreBusinessTime;
    this.tvStoreBusinessTimeTip = tvStoreBusinessTimeTip;
    this.tvStoreTitle = tvStoreTitle;
  }

  @NonNull
  public static ItemNearbyStoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only.
    return ViewDataBinding.<ItemNearbyStoreDefaultBinding>inflateInternal(inflater, R.layout.item_nearby_store_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyStoreDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view has no layout parameters yet.
    return ViewDataBinding.<ItemNearbyStoreDefaultBinding>inflateInternal(inflater, R.layout.item_nearby_store_default, null, false, component);
  }

  @NonNull
  public static ItemNearbyStoreDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_nearby_store_default.
    return (ItemNearbyStoreDefaultBinding)bind(component, view, R.layout.item_nearby_store_default);
  }
}
