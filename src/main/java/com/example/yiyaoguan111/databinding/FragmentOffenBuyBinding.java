/*
 * Holds typed references to five views of the fragment_offen_buy layout: an LRecyclerView, two
 * ImageViews, a LinearLayout and a TextView. It declares no variables, so there is nothing to
 * rebind; the object only carries the view references. The inflate methods create the views from
 * the layout, and the bind methods wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentOffenBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LRecyclerView recy;

  @NonNull
  public final ImageView suspenTop;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive in field order and stay fixed for the binding's life.
   */
  protected FragmentOffenBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, LinearLayout llEmpty, LRecyclerView recy, ImageView suspenTop,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.llEmpty = llEmpty;
    this.recy = recy;
    this.suspenTop = suspenTop;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentOffenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_offen_buy and returns the binding made for its root view.
    return ViewDataBinding.<FragmentOffenBuyBinding>inflateInternal(inflater, R.layout.fragment_offen_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentOffenBuyBinding>inflateInternal(inflater, R.layout.fragment_offen_buy, null, false, component);
  }

  public static FragmentOffenBuyBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_offen_buy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffenBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view, creating it if needed; the cast assumes the layout id
    // matches this class.
    return (FragmentOffenBuyBinding)bind(component, view, R.layout.fragment_offen_buy);
  }
}
