/*
 * Gives typed access to the text view of the empty_measure layout through the AndroidX data
 * binding library. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps one already inflated. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed ones.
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

public abstract class EmptyMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  /**
   * Subclasses pass the resolved tvEmpty view, which stays fixed afterward.
   */
  protected EmptyMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EmptyMeasureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EmptyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pins the layout id for every inflate path.
    return ViewDataBinding.<EmptyMeasureBinding>inflateInternal(inflater, R.layout.empty_measure, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyMeasureBinding>inflateInternal(inflater, R.layout.empty_measure, null, false, component);
  }

  public static EmptyMeasureBinding bind(@NonNull View view) {
    // Binds an empty_measure tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library selecting the binding class for this layout id.
    return (EmptyMeasureBinding)bind(component, view, R.layout.empty_measure);
  }
}
