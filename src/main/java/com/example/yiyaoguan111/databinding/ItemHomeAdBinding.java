/*
 * Gives a typed handle to the item_home_ad layout, with a single MLImageView field and no bindable
 * variable. Each inflate overload inflates R.layout.item_home_ad through ViewDataBinding, and bind
 * wraps a view of that layout that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component. Nothing here sets the image, so filling it is left to
 * the caller.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.MLImageView;

public abstract class ItemHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final MLImageView ivAd;

  /**
   * Stores the ad image view handed in by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, null, false, component);
  }

  public static ItemHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_home_ad.
    return (ItemHomeAdBinding)bind(component, view, R.layout.item_home_ad);
  }
}
