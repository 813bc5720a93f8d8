/*
 * Holds typed references to the three views of the item_anchor_list layout (an image and two
 * texts) plus the AnchorListItem they show. Callers get an instance from one of the static inflate
 * or bind methods, and every one of them hands this layout id to the data binding runtime. The
 * subclass that the runtime returns implements setItem and copies the item's fields into the
 * views.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.jalnolia.live.anchor.bean.AnchorListItem;

public abstract class ItemAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAnchor;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; getItem returns it as is, and the subclass reads it on every rebind.
   */
  @Bindable
  protected AnchorListItem mItem;

  protected ItemAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAnchor, TextView tvLiveTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchor = ivAnchor;
    this.tvLiveTime = tvLiveTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item and only schedules a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable AnchorListItem Item);

  @Nullable
  public AnchorListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAnchorListBinding>inflateInternal(inflater, R.layout.item_anchor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAnchorListBinding>inflateInternal(inflater, R.layout.item_anchor_list, null, false, component);
  }

  public static ItemAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_anchor_list layout, because the runtime looks up the
    // binding by this layout id before the cast.
    return (ItemAnchorListBinding)bind(component, view, R.layout.item_anchor_list);
  }
}
