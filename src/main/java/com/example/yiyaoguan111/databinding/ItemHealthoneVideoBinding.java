/*
 * Holds the typed handle for the item_healthone_video layout, with ten view references and the
 * bound TopNewsItem; a subclass supplies setItem and does the binding. The constructor only stores
 * the views it is given, so the subclass that maps them decides which layout element lands in
 * which field. Callers get an instance from the inflate overloads, which inflate
 * item_healthone_video through ViewDataBinding, or from bind, which wraps an existing view. The
 * short overloads supply DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.example.yiyaoguan111.topnews.ui.widget.PortraitListPlayerView;
import com.jalnolia.live.flowlike.FlowLikeView;

public abstract class ItemHealthoneVideoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLikeView flowLikeView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ExpandableTextView tvSubTitle;

  @NonNull
  public final PortraitListPlayerView videoPlayer;

  /**
   * Item last passed to setItem; it is null until then and is read back by getItem.
   */
  @Bindable
  protected TopNewsItem mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The view arguments must arrive in
   * exactly this order, because each is assigned to the field of the same name with no check.
   */
  protected ItemHealthoneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLikeView flowLikeView, ImageView ivStar, LinearLayout llContent, LinearLayout llHandle,
      TextView tvComment, TextView tvDoc, TextView tvShare, TextView tvStar,
      ExpandableTextView tvSubTitle, PortraitListPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLikeView = flowLikeView;
    this.ivStar = ivStar;
    this.llContent = llContent;
    this.llHandle = llHandle;
    this.tvComment = tvComment;
    this.tvDoc = tvDoc;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
    this.tvSubTitle = tvSubTitle;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthoneVideoBinding>inflateInternal(inflater, R.layout.item_healthone_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemHealthoneVideoBinding>inflateInternal(inflater, R.layout.item_healthone_video, null, false, component);
  }

  public static ItemHealthoneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthoneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_healthone_video.
    return (ItemHealthoneVideoBinding)bind(component, view, R.layout.item_healthone_video);
  }
}
