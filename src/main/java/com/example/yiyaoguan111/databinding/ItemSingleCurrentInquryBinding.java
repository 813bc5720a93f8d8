/*
 * Abstract binding for the item_single_current_inqury layout. It holds a container, a
 * ShapeableImageView and three AppCompatTextViews as public final fields, plus one bindable
 * CurrentInquryEntity item. Every inflate or bind overload ends in inflateInternal or bind with
 * this layout id, passing DataBindingUtil's default component when none is supplied. setItem is
 * abstract; the implementing subclass decides which views the item fills and when they are
 * updated.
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
import com.example.yiyaoguan111.entity.CurrentInquryEntity;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSingleCurrentInquryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInqurying;

  @NonNull
  public final ShapeableImageView ivDocAvator;

  @NonNull
  public final AppCompatTextView tvBackInqury;

  @NonNull
  public final AppCompatTextView tvDocName;

  @NonNull
  public final AppCompatTextView tvInquryInfo;

  /**
   * Written by the subclass's setItem and returned by getItem, which gives null until an item is
   * set.
   */
  @Bindable
  protected CurrentInquryEntity mItem;

  /**
   * _localFieldCount is the number of observable fields tracked. The five views must be passed in
   * this parameter order.
   */
  protected ItemSingleCurrentInquryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInqurying, ShapeableImageView ivDocAvator,
      AppCompatTextView tvBackInqury, AppCompatTextView tvDocName,
      AppCompatTextView tvInquryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInqurying = clInqurying;
    this.ivDocAvator = ivDocAvator;
    this.tvBackInqury = tvBackInqury;
    this.tvDocName = tvDocName;
    this.tvInquryInfo = tvInquryInfo;
  }

  public abstract void setItem(@Nullable CurrentInquryEntity item);

  @Nullable
  public CurrentInquryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the fixed layout id, so the result is always
    // this layout's binding type.
    return ViewDataBinding.<ItemSingleCurrentInquryBinding>inflateInternal(inflater, R.layout.item_single_current_inqury, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleCurrentInquryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return ViewDataBinding.<ItemSingleCurrentInquryBinding>inflateInternal(inflater, R.layout.item_single_current_inqury, null, false, component);
  }

  @NonNull
  public static ItemSingleCurrentInquryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleCurrentInquryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_single_current_inqury layout for the cast to this
    // type to hold.
    return (ItemSingleCurrentInquryBinding)bind(component, view, R.layout.item_single_current_inqury);
  }
}
