/*
 * Holds the six views of R.layout.goodsdetail_video as final fields: a back ImageButton, a
 * buffering ProgressBar, a PPImageView, a GestureView, a TopNewsPlayerControlView and an ExoPlayer
 * PlayerView. It also supplies static ways to inflate or bind the layout. The inflate overloads
 * differ only in parent, attach flag and component, and all reach ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view that was already inflated. When no
 * DataBindingComponent is passed, the default one from DataBindingUtil is used.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.test.aliyunvideo.view.gesture.GestureView;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.ui.widget.PPImageView;
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class GoodsdetailVideoBinding extends ViewDataBinding {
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

  /**
   * A subclass passes the six views it found in the inflated tree, in this parameter order.
   * _localFieldCount is the number of observable fields the base class must track.
   */
  protected GoodsdetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack,
      ProgressBar bufferView,
      PPImageView cover,
      GestureView gestureControl,
      TopNewsPlayerControlView playerControl,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once, so code that holds the binding can keep these view
    // references without checking for null.
    this.btnBack = btnBack;
    this.bufferView = bufferView;
    this.cover = cover;
    this.gestureControl = gestureControl;
    this.playerControl = playerControl;
    this.playerView = playerView;
  }

  @NonNull
  public static GoodsdetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsdetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, a root that
    // is not null still supplies layout params.
    return ViewDataBinding.<GoodsdetailVideoBinding>inflateInternal(inflater, R.layout.goodsdetail_video, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsdetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the variant below with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsdetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned detached and without parent layout params. The caller must attach
    // it.
    return ViewDataBinding.<GoodsdetailVideoBinding>inflateInternal(inflater, R.layout.goodsdetail_video, null, false, component);
  }

  public static GoodsdetailVideoBinding bind(@NonNull View view) {
    // Supplies the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsdetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from goodsdetail_video.
    return (GoodsdetailVideoBinding)bind(component, view, R.layout.goodsdetail_video);
  }
}
