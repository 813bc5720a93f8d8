/*
 * Holds typed references to a cover image and two text views of the inner_sleepmusic_item layout,
 * and offers static ways to create or attach the binding. The inflate overloads create a new view
 * tree from that layout, optionally under a parent, and bind(View) wraps a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are set once by the protected constructor.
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

public abstract class InnerSleepmusicItemBinding extends ViewDataBinding {
  /**
   * ShapeableImageView draws the image clipped to a Material shape appearance configured on the
   * view.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected InnerSleepmusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InnerSleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<InnerSleepmusicItemBinding>inflateInternal(inflater, R.layout.inner_sleepmusic_item, root, attachToRoot, component);
  }

  @NonNull
  public static InnerSleepmusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it carries no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<InnerSleepmusicItemBinding>inflateInternal(inflater, R.layout.inner_sleepmusic_item, null, false, component);
  }

  public static InnerSleepmusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerSleepmusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind treats the view as this layout, and the cast
    // depends on that.
    return (InnerSleepmusicItemBinding)bind(component, view, R.layout.inner_sleepmusic_item);
  }
}
