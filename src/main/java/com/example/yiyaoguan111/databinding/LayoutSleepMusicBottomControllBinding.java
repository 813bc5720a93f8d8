/*
 * Declares typed references to the views of a music bottom bar, plus static factories that return
 * this type. Every inflate and bind overload resolves to R.layout.layout_evteria_bottom_controll.
 * Non-deprecated overloads substitute DataBindingUtil's default component and delegate to
 * deprecated ones that call inflateInternal or bind. A subclass supplies the views through the
 * protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Eight views from layout_evteria_bottom_controll, set once in the constructor. The root view
 * is not exposed as a field.
 */
public abstract class LayoutSleepMusicBottomControllBinding extends ViewDataBinding {
  /**
   * The cover is a ShapeableImageView, while the five other image fields are AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView ivMusicCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlayMode;

  @NonNull
  public final AppCompatImageView ivPlayStatus;

  @NonNull
  public final AppCompatImageView ivPlayTime;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  @NonNull
  public final AppCompatTextView tvTimeDown;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass ivMusicCover first and
   * tvTimeDown last, whatever their positions in the layout.
   */
  protected LayoutSleepMusicBottomControllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivMusicCover, AppCompatImageView ivNext,
      AppCompatImageView ivPlayMode, AppCompatImageView ivPlayStatus, AppCompatImageView ivPlayTime,
      AppCompatImageView ivPrev, AppCompatTextView tvMusicTitle, AppCompatTextView tvTimeDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicCover = ivMusicCover;
    this.ivNext = ivNext;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPlayTime = ivPlayTime;
    this.ivPrev = ivPrev;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTimeDown = tvTimeDown;
  }

  @NonNull
  public static LayoutSleepMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines which binding inflateInternal produces; the type
    // argument only types the result.
    return ViewDataBinding.<LayoutSleepMusicBottomControllBinding>inflateInternal(inflater, R.layout.layout_evteria_bottom_controll, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSleepMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMusicBottomControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepMusicBottomControllBinding>inflateInternal(inflater, R.layout.layout_evteria_bottom_controll, null, false, component);
  }

  public static LayoutSleepMusicBottomControllBinding bind(@NonNull View view) {
    // Substitutes the default component; an unrelated view fails at the cast in the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepMusicBottomControllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_evteria_bottom_controll, because the result is cast
    // to this type.
    return (LayoutSleepMusicBottomControllBinding)bind(component, view, R.layout.layout_evteria_bottom_controll);
  }
}
