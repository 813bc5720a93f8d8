/*
 * Holds the views of layout item_nearby_store_single together with a nullable
 * NearByStoreListEntity. Its fields and methods mirror ItemNearbyStoreBinding but point at a
 * different layout id. inflate builds a new view tree and bind wraps an existing one, both through
 * ViewDataBinding. The subclass returned copies the store into the views after setNearStore
 * requests a rebind, and getNearStore returns the last value stored.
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
 * Abstract; the views are fixed in the constructor and only a subclass writes to them.
 */
public abstract class ItemNearbyStoreSingleBinding extends ViewDataBinding {
  /**
   * Typed as the app's image view class, unlike the plain View field in the default item binding.
   */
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
   * Null until setNearStore runs.
   */
  @Bindable
  protected NearByStoreListEntity mNearStore;

  protected ItemNearbyStoreSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MLImageView ivStore, RecyclerView recyStoreGood,
      TextView tvStoreBusinessTime, TextView tvStoreBusinessTimeTip, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
    this.recyStoreGood = recyStoreGood;
    this.tvStoreBusinessTime = tvStoreBusinessTime;
    this.tvStoreBusinessTimeTip = tvStoreBusinessTimeTip;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * Implementations keep the store and schedule a rebind rather than touching the views now.
   */
  public abstract void setNearStore(@Nullable NearByStoreListEntity nearStore);

  @Nullable
  public NearByStoreListEntity getNearStore() {
    return mNearStore;
  }

  @NonNull
  public static ItemNearbyStoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters only when attachToRoot is false.
    return ViewDataBinding.<ItemNearbyStoreSingleBinding>inflateInternal(inflater, R.layout.item_nearby_store_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyStoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters come only once the view is added.
    return ViewDataBinding.<ItemNearbyStoreSingleBinding>inflateInternal(inflater, R.layout.item_nearby_store_single, null, false, component);
  }

  @NonNull
  public static ItemNearbyStoreSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_nearby_store_single.
    return (ItemNearbyStoreSingleBinding)bind(component, view, R.layout.item_nearby_store_single);
  }
}
