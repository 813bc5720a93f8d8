/*
 * Holds the views and the bound TopNewsItem for the item_healthone_star layout, with the image
 * view exposed and setItem left to a subclass that does the binding. Every inflate and bind
 * factory ends in a ViewDataBinding helper keyed by R.layout.item_healthone_star, so a caller
 * either inflates a new view tree or wraps one that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;

public abstract class ItemHealthoneStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Item last handed to setItem; it is null until then, and getItem reads it back.
   */
  @Bindable
  protected TopNewsItem mItem;

  protected ItemHealthoneStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthoneStarBinding>inflateInternal(inflater, R.layout.item_healthone_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthoneStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthoneStarBinding>inflateInternal(inflater, R.layout.item_healthone_star, null, false, component);
  }

  /**
   * The view must come from item_healthone_star, since the result is cast to this type.
   */
  public static ItemHealthoneStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthoneStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthoneStarBinding)bind(component, view, R.layout.item_healthone_star);
  }
}
