/*
 * Typed holder for the item_plan_category layout. It exposes only its RecyclerView and declares no
 * data variable, so no data is bound and callers must fill recyCategory themselves. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on, and the
 * deprecated overloads call inflateInternal or bind with R.layout.item_plan_category.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class ItemPlanCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyCategory;

  protected ItemPlanCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final, so the reference cannot change for the life of the
    // binding.
    this.recyCategory = recyCategory;
  }

  @NonNull
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemPlanCategoryBinding>inflateInternal(inflater, R.layout.item_plan_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view gets no parent layout params.
    return ViewDataBinding.<ItemPlanCategoryBinding>inflateInternal(inflater, R.layout.item_plan_category, null, false, component);
  }

  public static ItemPlanCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_plan_category.
    return (ItemPlanCategoryBinding)bind(component, view, R.layout.item_plan_category);
  }
}
