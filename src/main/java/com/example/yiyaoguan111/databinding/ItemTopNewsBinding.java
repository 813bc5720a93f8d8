/*
 * Declares the view fields and the inflate and bind entry points for the top-news row, and leaves
 * setItem to a subclass that pushes a TopNewsItem into those views. The constructor receives views
 * that have already been located and keeps them in public final fields for callers. Each inflate
 * overload without a component argument forwards to its counterpart with the default component.
 * All of them inflate R.layout.item_top_news, while bind attaches to a view that already holds
 * that layout.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTopNewsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * The current row item; getItem reads it and only the subclass's setItem replaces it.
   */
  @Bindable
  protected TopNewsItem mItem;

  protected ItemTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, ImageView ivVideoFlag, TextView tvCount, TextView tvLike,
      TextView tvName, TextView tvVideoTime) {
    // The base class is given the local field count before the views are stored, so it is set up
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivVideoFlag = ivVideoFlag;
    this.tvCount = tvCount;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopNewsBinding>inflateInternal(inflater, R.layout.item_top_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemTopNewsBinding>inflateInternal(inflater, R.layout.item_top_news, null, false, component);
  }

  public static ItemTopNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from item_top_news for this to
    // succeed.
    return (ItemTopNewsBinding)bind(component, view, R.layout.item_top_news);
  }
}
