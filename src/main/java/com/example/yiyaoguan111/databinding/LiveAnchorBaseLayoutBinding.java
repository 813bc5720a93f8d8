/*
 * Declares the typed view fields for the live anchor base layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal with the same
 * layout resource. Each bind overload casts the binding that the library resolves for an existing
 * view. The default-component overloads just pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and are set once by the constructor, which a subclass calls with the views it
 * has found, so they cannot be swapped after creation.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.TextSwitchView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.jalnolia.live.anchor.ui.widget.AnchorPreview;
import com.jalnolia.live.anchor.ui.widget.ChatRoomMsgRecyclerView;

public abstract class LiveAnchorBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clyAnchorInfo;

  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final FrameLayout flMsgGroup;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final ImageView ivBeautyOn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShopBag;

  @NonNull
  public final ImageView ivVirtualBak;

  @NonNull
  public final LinearLayout llyControl;

  @NonNull
  public final AnchorPreview previewAnchor;

  /**
   * Not a view but the nested binding of the included top-bar layout; its own views are reached
   * through it.
   */
  @NonNull
  public final ViewIncludeRoomTopBinding roomTop;

  @NonNull
  public final TextSwitchView textSwitch;

  @NonNull
  public final TextView tvRoomMsgInput;

  @NonNull
  public final TextView tvShaopCount;

  @NonNull
  public final NERtcVideoView videoView;

  /**
   * Parameters arrive in field-name order. A subclass must pass each view in exactly that order,
   * because several share a type and a swap would still compile.
   */
  protected LiveAnchorBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clyAnchorInfo, ChatRoomMsgRecyclerView crvMsgList,
      EditText etRoomMsgInput, FrameLayout flMsgGroup, FrameLayout flRoot,
      FrameLayout flyContainer, ImageView ivBeautyOn, ImageView ivMore, ImageView ivShopBag,
      ImageView ivVirtualBak, LinearLayout llyControl, AnchorPreview previewAnchor,
      ViewIncludeRoomTopBinding roomTop, TextSwitchView textSwitch, TextView tvRoomMsgInput,
      TextView tvShaopCount, NERtcVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clyAnchorInfo = clyAnchorInfo;
    this.crvMsgList = crvMsgList;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flMsgGroup = flMsgGroup;
    this.flRoot = flRoot;
    this.flyContainer = flyContainer;
    this.ivBeautyOn = ivBeautyOn;
    this.ivMore = ivMore;
    this.ivShopBag = ivShopBag;
    this.ivVirtualBak = ivVirtualBak;
    this.llyControl = llyControl;
    this.previewAnchor = previewAnchor;
    this.roomTop = roomTop;
    this.textSwitch = textSwitch;
    this.tvRoomMsgInput = tvRoomMsgInput;
    this.tvShaopCount = tvShaopCount;
    this.videoView = videoView;
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAnchorBaseLayoutBinding>inflateInternal(inflater, R.layout.live_anchor_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAnchorBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout params from the layout
    // file are not applied.
    return ViewDataBinding.<LiveAnchorBaseLayoutBinding>inflateInternal(inflater, R.layout.live_anchor_base_layout, null, false, component);
  }

  @NonNull
  public static LiveAnchorBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAnchorBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from live_anchor_base_layout; the cast
    // relies on that layout id.
    return (LiveAnchorBaseLayoutBinding)bind(component, view, R.layout.live_anchor_base_layout);
  }
}
