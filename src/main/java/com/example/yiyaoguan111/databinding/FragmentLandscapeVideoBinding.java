/*
 * Holds typed references to the seven views of the fragment_landscape_video layout and one
 * bindable TopNewsItem. It also offers static factories that either inflate that layout or wrap a
 * view tree that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the library returns the concrete binding,
 * whose constructor fills the final view fields. The item can be changed only through the abstract
 * setItem, which is what refreshes the title, and getItem returns whatever was set last.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.test.aliyunvideo.view.gesture.GestureView;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.example.yiyaoguan111.topnews.ui.widget.PPImageView;
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentLandscapeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ProgressBar bufferView;

  @NonNull
  public final PPImageView cover;

  @NonNull
  public final GestureView gestureControl;

  @NonNull
  public final TopNewsPlayerControlView playerControl;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item passed last to setItem and stays null until the first call; the concrete setter
   * writes it before scheduling a rebind.
   */
  @Bindable
  protected TopNewsItem mItem;

  /**
   * The subclass calls this with views it has already found in the inflated tree; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FragmentLandscapeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ProgressBar bufferView, PPImageView cover,
      GestureView gestureControl, TopNewsPlayerControlView playerControl, PlayerView playerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.bufferView = bufferView;
    this.cover = cover;
    this.gestureControl = gestureControl;
    this.playerControl = playerControl;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and mark the title for redrawing; with a null item the title
   * text is set from null.
   */
  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component. With attachToRoot true the inflated tree is
    // added to root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_landscape_video, and the library returns the binding it creates for that
    // layout id, typed as this class.
    return ViewDataBinding.<FragmentLandscapeVideoBinding>inflateInternal(inflater, R.layout.fragment_landscape_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent: the returned root is not attached anywhere
    // and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentLandscapeVideoBinding>inflateInternal(inflater, R.layout.fragment_landscape_video, null, false, component);
  }

  public static FragmentLandscapeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentLandscapeVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_landscape_video tree; the library finds or creates
    // its binding and the result is cast to this type.
    return (FragmentLandscapeVideoBinding)bind(component, view, R.layout.fragment_landscape_video);
  }
}
