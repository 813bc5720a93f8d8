/*
 * Exposes the views of the dialog_share_layout layout as typed fields for the AndroidX data
 * binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, while bind wraps a view tree that is already inflated. In both cases the library returns the
 * concrete subclass for the layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed overloads. The
 * fields are final and assigned once by the constructor, so they point at the views of a single
 * inflated tree.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView platformList;

  @NonNull
  public final ScrollView posterLayout;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  /**
   * Only a subclass calls this, and it must resolve every view from the layout first.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout info, ImageView ivClose, ImageView ivCode, ImageView ivGood, ImageView ivLogo,
      RecyclerView platformList, ScrollView posterLayout, TextView tvAppDesc, TextView tvAppName,
      TextView tvName, TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivGood = ivGood;
    this.ivLogo = ivLogo;
    this.platformList = platformList;
    this.posterLayout = posterLayout;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the layout without a parent, and attachToRoot then has no effect. With
    // a root, attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type can only ever be inflated from
    // dialog_share_layout.
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false: the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_share_layout instead of inflating a new
   * one.
   */
  public static DialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // depends on that choice.
    return (DialogShareLayoutBinding)bind(component, view, R.layout.dialog_share_layout);
  }
}
