/*
 * Keeps final references to seven views of the layout_clock_music_bottom_controll layout: a
 * ConstraintLayout, a ShapeableImageView cover, three AppCompatImageViews and two
 * AppCompatTextViews. It has no bindable variables. Callers obtain an instance through the static
 * inflate or bind factories, which all pass the same layout id to ViewDataBinding and return the
 * concrete subclass it produces.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutClockMusicBottomControllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivMusicCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayOrPause;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatTextView tvMusicSubTitle;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  /**
   * The subclass passes views in parameter order, which must match the order it cast them in;
   * swapping two same-typed arguments, such as ivNext and ivPrev, would compile yet wire the wrong
   * view.
   */
  protected LayoutClockMusicBottomControllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ShapeableImageView ivMusicCover,
      AppCompatImageView ivNext,
      AppCompatImageView ivPlayOrPause,
      AppCompatImageView ivPrev,
      AppCompatTextView tvMusicSubTitle,
      AppCompatTextView tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMusicCover = ivMusicCover;
    this.ivNext = ivNext;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivPrev = ivPrev;
    this.tvMusicSubTitle = tvMusicSubTitle;
    this.tvMusicTitle = tvMusicTitle;
  }

  @NonNull
  public static LayoutClockMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root, and with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClockMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClockMusicBottomControllBinding>inflateInternal(inflater, R.layout.layout_clock_music_bottom_controll, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClockMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClockMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutClockMusicBottomControllBinding>inflateInternal(inflater, R.layout.layout_clock_music_bottom_controll, null, false, component);
  }

  public static LayoutClockMusicBottomControllBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClockMusicBottomControllBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClockMusicBottomControllBinding)bind(component, view, R.layout.layout_clock_music_bottom_controll);
  }
}
