/*
 * Gives typed access to the item_healthone_article row: an image, a count, a like text and a name,
 * plus one bindable TopNewsItem. setItem is implemented by the subclass, which records the item
 * and schedules a rebind; getItem returns only what was last set. The static factories inflate the
 * layout or wrap an existing view, using DataBindingUtil's default component unless a deprecated
 * overload names one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHealthoneArticleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Article shown by the row; null until set, and while null the like view is hidden.
   */
  @Bindable
  protected TopNewsItem mItem;

  /**
   * The subclass passes the four views by position from its mapped bindings array, so parameter
   * order matters.
   */
  protected ItemHealthoneArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, TextView tvCount, TextView tvLike, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the item and schedules a rebind, so the views update on the next binding
   * pass, not inside this call.
   */
  public abstract void setItem(@Nullable TopNewsItem Item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHealthoneArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthoneArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthoneArticleBinding>inflateInternal(inflater, R.layout.item_healthone_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container
   * itself.
   */
  @NonNull
  public static ItemHealthoneArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthoneArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthoneArticleBinding>inflateInternal(inflater, R.layout.item_healthone_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_healthone_article, using the default component.
   */
  public static ItemHealthoneArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthoneArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthoneArticleBinding)bind(component, view, R.layout.item_healthone_article);
  }
}
