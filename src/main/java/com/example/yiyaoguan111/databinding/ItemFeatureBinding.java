/*
 * Declares the typed binding for the item_feature layout with one bindable variable, a
 * TemplateItem held in mNearStore. Subclasses supply setNearStore, while getNearStore simply
 * returns the stored field. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_feature and cast the result.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.TemplateItem;

public abstract class ItemFeatureBinding extends ViewDataBinding {
  @Bindable
  protected TemplateItem mNearStore;

  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item and schedule a rebind so that views reflect it.
   */
  public abstract void setNearStore(@Nullable TemplateItem nearStore);

  @Nullable
  public TemplateItem getNearStore() {
    // Returns null until a TemplateItem has been set.
    return mNearStore;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent, because root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, null, false, component);
  }

  public static ItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_feature, or the cast does not hold.
    return (ItemFeatureBinding)bind(component, view, R.layout.item_feature);
  }
}
