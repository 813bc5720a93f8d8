/*
 * Binds one current-order list item. It holds the views of layout item_multi_current_order and a
 * nullable CurrentOrderEntity that a subclass pushes into those views. Callers get an instance
 * through inflate, which builds a new view tree, or through bind, which wraps a view already
 * inflated from that layout. Both routes go through ViewDataBinding, which picks the concrete
 * subclass. After that, setItem stores the entity and schedules a rebind, and getItem reads back
 * the last value stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentOrderEntity;

/**
 * Abstract, so only a subclass decides how the item reaches the views; the public view fields are
 * set once in the constructor and never reassigned.
 */
public abstract class ItemMultiCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCodeNoLeft;

  @NonNull
  public final AppCompatTextView tvStoreInfoLeft;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Last item passed to setItem, null until one is set; subclasses read it when they rebind.
   */
  @Bindable
  protected CurrentOrderEntity mItem;

  protected ItemMultiCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, Space space, AppCompatTextView tvCodeNoLeft,
      AppCompatTextView tvStoreInfoLeft, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.space = space;
    this.tvCodeNoLeft = tvCodeNoLeft;
    this.tvStoreInfoLeft = tvStoreInfoLeft;
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on a later pass
   * rather than inside this call.
   */
  public abstract void setItem(@Nullable CurrentOrderEntity item);

  @Nullable
  public CurrentOrderEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMultiCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMultiCurrentOrderBinding>inflateInternal(inflater, R.layout.item_multi_current_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemMultiCurrentOrderBinding>inflateInternal(inflater, R.layout.item_multi_current_order, null, false, component);
  }

  @NonNull
  public static ItemMultiCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_multi_current_order, since that
    // layout id selects the binding that is returned.
    return (ItemMultiCurrentOrderBinding)bind(component, view, R.layout.item_multi_current_order);
  }
}
