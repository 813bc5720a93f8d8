/*
 * Wraps the sleepmusic_category_item layout: one Material ShapeableImageView and two
 * AppCompatTextViews are exposed as final fields, and static factories inflate the layout or bind
 * to an existing tree. Factories without a component use DataBindingUtil's default component and
 * forward to the overloads that take one, which pass R.layout.sleepmusic_category_item to
 * ViewDataBinding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SleepmusicCategoryItemBinding extends ViewDataBinding {
  /**
   * A ShapeableImageView, so its outline can be set through a Material ShapeAppearanceModel rather
   * than by clipping the image by hand.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvSubTitle comes before tvTitle in this list; both are AppCompatTextView, so a caller that
   * swaps them still compiles but fills the wrong fields.
   */
  protected SleepmusicCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SleepmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SleepmusicCategoryItemBinding>inflateInternal(inflater, R.layout.sleepmusic_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SleepmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that attach the view later.
    return ViewDataBinding.<SleepmusicCategoryItemBinding>inflateInternal(inflater, R.layout.sleepmusic_category_item, null, false, component);
  }

  public static SleepmusicCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepmusicCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from sleepmusic_category_item, since that id
    // picks the binding class.
    return (SleepmusicCategoryItemBinding)bind(component, view, R.layout.sleepmusic_category_item);
  }
}
