/*
 * Gives typed view access for the dialog_rx_goods layout through an ImageView, a RecyclerView and
 * a TextView, held in final fields set by the constructor. Static inflate overloads inflate
 * R.layout.dialog_rx_goods through ViewDataBinding, and bind overloads wrap a view that is already
 * inflated. The forms without a component pass in DataBindingUtil's default one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class DialogRxGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvReinqury;

  /**
   * Stores the views handed over by the subclass, which reads them from its mapped slots 1 to 3.
   */
  protected DialogRxGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recy,
      TextView tvReinqury) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recy = recy;
    this.tvReinqury = tvReinqury;
  }

  @NonNull
  public static DialogRxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<DialogRxGoodsBinding>inflateInternal(inflater, R.layout.dialog_rx_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false.
    return ViewDataBinding.<DialogRxGoodsBinding>inflateInternal(inflater, R.layout.dialog_rx_goods, null, false, component);
  }

  public static DialogRxGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRxGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Does no inflation: it maps the given view, which must come from dialog_rx_goods for the cast
    // to hold.
    return (DialogRxGoodsBinding)bind(component, view, R.layout.dialog_rx_goods);
  }
}
