/*
 * Typed holder for the item_portrait_video layout: a landscape-switch image, an expandable
 * subtitle text, a list player view and a nullable TopNewsItem. Subclasses supply setItem, which
 * stores the item and schedules a rebind, while getItem only returns the stored field. The inflate
 * and bind overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.item_portrait_video.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.example.yiyaoguan111.topnews.ui.widget.PortraitListPlayerView;

public abstract class ItemPortraitVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitchLandscape;

  @NonNull
  public final ExpandableTextView tvSubTitle;

  @NonNull
  public final PortraitListPlayerView videoPlayer;

  @Bindable
  protected TopNewsItem mItem;

  protected ItemPortraitVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitchLandscape, ExpandableTextView tvSubTitle,
      PortraitListPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitchLandscape = ivSwitchLandscape;
    this.tvSubTitle = tvSubTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations must store the item in mItem, or getItem will not return it.
   */
  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemPortraitVideoBinding>inflateInternal(inflater, R.layout.item_portrait_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortraitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view has no parent layout params.
    return ViewDataBinding.<ItemPortraitVideoBinding>inflateInternal(inflater, R.layout.item_portrait_video, null, false, component);
  }

  public static ItemPortraitVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortraitVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_portrait_video.
    return (ItemPortraitVideoBinding)bind(component, view, R.layout.item_portrait_video);
  }
}
