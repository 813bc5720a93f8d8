/*
 * Exposes the views of the audience live room layout, including two nested bindings for included
 * layouts, together with one bindable LiveGoodItem variable and static factories that inflate or
 * bind the layout. The included parts arrive as complete binding objects, so their views are
 * reached through them, for example top.tvAudienceCount. setItem is left abstract for a concrete
 * subclass, while getItem reads the protected mItem field. Calls without a component use
 * DataBindingUtil's default and forward to the deprecated overloads.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.TextSwitchView;
import com.jalnolia.live.anchor.ui.widget.ChatRoomMsgRecyclerView;
import com.jalnolia.live.audience.view.AudienceErrorStateView;
import com.jalnolia.live.bean.LiveGoodItem;
import com.jalnolia.live.flowlike.FlowLikeView;

public abstract class ViewItemAudienceLiveRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  /**
   * Binding of the included custom goods message layout; its views belong to that binding, not to
   * this one.
   */
  @NonNull
  public final CustomGoodMessageLayoutBinding customGoodMsg;

  @NonNull
  public final AudienceErrorStateView errorStateView;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final FrameLayout flMsgGroup;

  @NonNull
  public final FlowLikeView flowLikeView;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references at once.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMuteUser;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final ImageView ivShopBag;

  @NonNull
  public final LinearLayout llRoomMsgInput;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final LinearLayout playerControl;

  @NonNull
  public final TextSwitchView textSwitch;

  /**
   * Nested binding for the included top bar, typed as ViewAudienceRoomTopBinding, so its views sit
   * one level down, as in top.ivAnchorPortrait.
   */
  @NonNull
  public final ViewAudienceRoomTopBinding top;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoomMsgInput;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShaopCount;

  /**
   * The bindable item; it stays null until it is assigned, and getItem returns it as is.
   */
  @Bindable
  protected LiveGoodItem mItem;

  /**
   * Nested bindings and plain views come in one positional list, so the concrete subclass must
   * supply them in exactly this order.
   */
  protected ViewItemAudienceLiveRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatRoomMsgRecyclerView crvMsgList,
      CustomGoodMessageLayoutBinding customGoodMsg, AudienceErrorStateView errorStateView,
      EditText etRoomMsgInput, FrameLayout flMsgGroup, FlowLikeView flowLikeView,
      Group groupNormal, ImageView ivLike, ImageView ivMuteUser, ImageView ivRoomClose,
      ImageView ivShopBag, LinearLayout llRoomMsgInput, ImageView mediacontrollerPlayPause,
      SeekBar mediacontrollerSeekbar, TextView mediacontrollerTimeCurrent,
      TextView mediacontrollerTimeTotal, LinearLayout playerControl, TextSwitchView textSwitch,
      ViewAudienceRoomTopBinding top, TextView tvLikeCount, TextView tvRoomMsgInput, TextView tvSend,
      TextView tvShaopCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvMsgList = crvMsgList;
    this.customGoodMsg = customGoodMsg;
    this.errorStateView = errorStateView;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flMsgGroup = flMsgGroup;
    this.flowLikeView = flowLikeView;
    this.groupNormal = groupNormal;
    this.ivLike = ivLike;
    this.ivMuteUser = ivMuteUser;
    this.ivRoomClose = ivRoomClose;
    this.ivShopBag = ivShopBag;
    this.llRoomMsgInput = llRoomMsgInput;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playerControl = playerControl;
    this.textSwitch = textSwitch;
    this.top = top;
    this.tvLikeCount = tvLikeCount;
    this.tvRoomMsgInput = tvRoomMsgInput;
    this.tvSend = tvSend;
    this.tvShaopCount = tvShaopCount;
  }

  /**
   * Abstract here, so the concrete binding class provides the body; the item passed may be null.
   */
  public abstract void setItem(@Nullable LiveGoodItem item);

  @Nullable
  public LiveGoodItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_item_audience_live_room_info, using root when one is given; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ViewItemAudienceLiveRoomInfoBinding>inflateInternal(inflater, R.layout.view_item_audience_live_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewItemAudienceLiveRoomInfoBinding>inflateInternal(inflater, R.layout.view_item_audience_live_room_info, null, false, component);
  }

  public static ViewItemAudienceLiveRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAudienceLiveRoomInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout; the cast narrows the base result to this type.
    return (ViewItemAudienceLiveRoomInfoBinding)bind(component, view, R.layout.view_item_audience_live_room_info);
  }
}
