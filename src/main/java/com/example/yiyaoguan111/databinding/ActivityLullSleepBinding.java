/*
 * Exposes the views of activity_lull_sleep as final typed fields, along with the static inflate
 * and bind entry points. The views are two ConstraintLayouts (root and mask), a Group, a
 * ShapeableImageView and three ImageViews. Callers either inflate the layout or wrap an existing
 * tree, and both routes end in ViewDataBinding with R.layout.activity_lull_sleep. The overloads
 * without a component use DataBindingUtil's default. A subclass locates the views and passes them
 * to the constructor in its parameter order.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityLullSleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so toggling it
   * shows or hides them together.
   */
  @NonNull
  public final Group groupConnected;

  @NonNull
  public final ImageView ivActorTop;

  /**
   * Material image view whose outline can be shaped through its shape appearance model.
   */
  @NonNull
  public final ShapeableImageView ivAvator;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHangup;

  /**
   * Views must arrive in this exact order; the two ConstraintLayouts share a type, as do the three
   * ImageViews, so a swap would still compile but bind the wrong views.
   */
  protected ActivityLullSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMask,
      ConstraintLayout clRoot,
      Group groupConnected,
      ImageView ivActorTop,
      ShapeableImageView ivAvator,
      ImageView ivCall,
      ImageView ivHangup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMask = clMask;
    this.clRoot = clRoot;
    this.groupConnected = groupConnected;
    this.ivActorTop = ivActorTop;
    this.ivAvator = ivAvator;
    this.ivCall = ivCall;
    this.ivHangup = ivHangup;
  }

  @NonNull
  public static ActivityLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLullSleepBinding>inflateInternal(inflater, R.layout.activity_lull_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLullSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLullSleepBinding>inflateInternal(inflater, R.layout.activity_lull_sleep, null, false, component);
  }

  public static ActivityLullSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLullSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it was inflated from activity_lull_sleep.
    return (ActivityLullSleepBinding)bind(component, view, R.layout.activity_lull_sleep);
  }
}
