/*
 * Gives typed access to two text views of the empty_continue_sugar layout and holds one bindable
 * variable, a CGMStatus. The inflate and bind overloads reach the layout through
 * ViewDataBinding.inflateInternal or bind with this layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The status is written only through the abstract
 * setStatus, which a subclass implements, and read back through getStatus.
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

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.CGMStatus;

public abstract class EmptyContinueSugarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected CGMStatus mStatus;

  protected EmptyContinueSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvSign = tvSign;
  }

  /**
   * Implemented by the subclass, which stores the value in mStatus; null is accepted.
   */
  public abstract void setStatus(@Nullable CGMStatus Status);

  @Nullable
  public CGMStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static EmptyContinueSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without a parent. With a root, attachToRoot true adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyContinueSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.empty_continue_sugar.
    return ViewDataBinding.<EmptyContinueSugarBinding>inflateInternal(inflater, R.layout.empty_continue_sugar, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyContinueSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyContinueSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyContinueSugarBinding>inflateInternal(inflater, R.layout.empty_continue_sugar, null, false, component);
  }

  public static EmptyContinueSugarBinding bind(@NonNull View view) {
    // Wraps an already-inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyContinueSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class, and the cast relies on that.
    return (EmptyContinueSugarBinding)bind(component, view, R.layout.empty_continue_sugar);
  }
}
