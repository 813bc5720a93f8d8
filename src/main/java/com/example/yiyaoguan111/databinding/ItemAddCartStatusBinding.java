/*
 * Wraps the item_add_cart_status layout, exposing its single TextView as a final field and
 * offering static inflate and bind entry points. Component-less overloads delegate with
 * DataBindingUtil.getDefaultComponent(). The others pass the given component into
 * ViewDataBinding's inflate or bind together with this layout's id.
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

public abstract class ItemAddCartStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodName;

  /**
   * Stores the view passed in by a subclass, which looks it up and casts it.
   */
  protected ItemAddCartStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodName = tvGoodName;
  }

  @NonNull
  public static ItemAddCartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAddCartStatusBinding>inflateInternal(inflater, R.layout.item_add_cart_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCartStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCartStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemAddCartStatusBinding>inflateInternal(inflater, R.layout.item_add_cart_status, null, false, component);
  }

  public static ItemAddCartStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCartStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view before the cast to this type.
    return (ItemAddCartStatusBinding)bind(component, view, R.layout.item_add_cart_status);
  }
}
