/*
 * Declares the view fields and the inflate and bind entry points for the current-order row, and
 * leaves setItem to a subclass that writes a CurrentOrderEntity into the views. The constructor
 * stores the container and two text views it receives in public final fields. Each inflate
 * overload without a component argument forwards to the overload that takes the default component.
 * All inflate and bind calls work with R.layout.item_two_current_order.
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

public abstract class ItemTwoCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvCodeNoLeft;

  @NonNull
  public final AppCompatTextView tvStoreInfoLeft;

  /**
   * The current order entity; getItem returns it and only the subclass's setItem replaces it.
   */
  @Bindable
  protected CurrentOrderEntity mItem;

  protected ItemTwoCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView tvCodeNoLeft, AppCompatTextView tvStoreInfoLeft) {
    // The base class gets the local field count first, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvCodeNoLeft = tvCodeNoLeft;
    this.tvStoreInfoLeft = tvStoreInfoLeft;
  }

  public abstract void setItem(@Nullable CurrentOrderEntity item);

  @Nullable
  public CurrentOrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTwoCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoCurrentOrderBinding>inflateInternal(inflater, R.layout.item_two_current_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemTwoCurrentOrderBinding>inflateInternal(inflater, R.layout.item_two_current_order, null, false, component);
  }

  public static ItemTwoCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_two_current_order.
    return (ItemTwoCurrentOrderBinding)bind(component, view, R.layout.item_two_current_order);
  }
}
