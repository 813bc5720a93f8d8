/*
 * Holds typed, final references to the views of the team_avchat_video_layout screen and to the
 * DocInfo variable bound into them. These include two texture render views, a small cover
 * container, the call buttons and the doctor header and status views. Instances come only from the
 * static inflate and bind methods, which pass the layout resource to ViewDataBinding and cast the
 * result to this type. The constructor just stores what the subclass resolved. Only ivDoc,
 * tvDocName, tvLocalAccount, tvRealName and tvTitle receive bound data; calling code must manage
 * every other public field directly.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DocInfo;
import com.example.yiyaoguan111.teamchat.ui.ScrollInWindowFrameLayout;
import com.example.yiyaoguan111.teamchat.ui.WaitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;

public abstract class TeamAvchatVideoLayoutBinding extends ViewDataBinding {
  /**
   * Unlike in the audio layout, this cover has no binding expression; it is resolved by id only,
   * so any image it shows has to be set by calling code.
   */
  @NonNull
  public final ImageView bigCoverAvtor;

  /**
   * Texture render view for the large video area; the binding exposes it and never writes to it.
   */
  @NonNull
  public final NERtcTextureView bigRender;

  @NonNull
  public final Button btnAudioMute;

  @NonNull
  public final Button btnAudioSpeaker;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final Button btnVideoCamera;

  @NonNull
  public final Button btnVideoHangup;

  @NonNull
  public final ShapeableImageView clipImage;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Group groupDoc;

  @NonNull
  public final ImageView ivAudioAudio;

  @NonNull
  public final ShapeableImageView ivDoc;

  @NonNull
  public final ImageView ivLocalAudio;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final ConstraintLayout llAudio;

  @NonNull
  public final ConstraintLayout llVideoControl;

  @NonNull
  public final ShapeableImageView smallColverAvator;

  /**
   * Container of type ScrollInWindowFrameLayout, resolved by id only; the binding does nothing
   * with it beyond exposing the reference.
   */
  @NonNull
  public final ScrollInWindowFrameLayout smallCover;

  /**
   * Texture render view for the small video area; like bigRender, it is only exposed.
   */
  @NonNull
  public final NERtcTextureView smallRender;

  @NonNull
  public final Chronometer tvCountTimeDown;

  @NonNull
  public final TextView tvDocName;

  /**
   * Receives the same docName as tvDocName on every binding pass.
   */
  @NonNull
  public final TextView tvLocalAccount;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final WaitView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoRoot;

  @Bindable
  protected DocInfo mDocInfo;

  /**
   * The subclass passes 0 for _localFieldCount, so the superclass tracks no observable fields and
   * edits inside a DocInfo trigger no rebind.
   */
  protected TeamAvchatVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigCoverAvtor, NERtcTextureView bigRender, Button btnAudioMute,
      Button btnAudioSpeaker, Button btnSwitchCamera, Button btnVideoCamera, Button btnVideoHangup,
      ShapeableImageView clipImage, View fakeStatusBar, Group groupDoc, ImageView ivAudioAudio,
      ShapeableImageView ivDoc, ImageView ivLocalAudio, ImageView ivZoomOut,
      ConstraintLayout llAudio, ConstraintLayout llVideoControl,
      ShapeableImageView smallColverAvator, ScrollInWindowFrameLayout smallCover,
      NERtcTextureView smallRender, Chronometer tvCountTimeDown, TextView tvDocName,
      TextView tvLocalAccount, TextView tvNewMsg, TextView tvRealName, WaitView tvStatus,
      TextView tvTitle, FrameLayout videoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCoverAvtor = bigCoverAvtor;
    this.bigRender = bigRender;
    this.btnAudioMute = btnAudioMute;
    this.btnAudioSpeaker = btnAudioSpeaker;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnVideoCamera = btnVideoCamera;
    this.btnVideoHangup = btnVideoHangup;
    this.clipImage = clipImage;
    this.fakeStatusBar = fakeStatusBar;
    this.groupDoc = groupDoc;
    this.ivAudioAudio = ivAudioAudio;
    this.ivDoc = ivDoc;
    this.ivLocalAudio = ivLocalAudio;
    this.ivZoomOut = ivZoomOut;
    this.llAudio = llAudio;
    this.llVideoControl = llVideoControl;
    this.smallColverAvator = smallColverAvator;
    this.smallCover = smallCover;
    this.smallRender = smallRender;
    this.tvCountTimeDown = tvCountTimeDown;
    this.tvDocName = tvDocName;
    this.tvLocalAccount = tvLocalAccount;
    this.tvNewMsg = tvNewMsg;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.videoRoot = videoRoot;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind; the views update on the
   * next binding pass and not inside this call.
   */
  public abstract void setDocInfo(@Nullable DocInfo docInfo);

  @Nullable
  public DocInfo getDocInfo() {
    // Returns the stored reference itself, so callers see later edits to it, but the views show
    // them only after another setDocInfo or invalidateAll.
    return mDocInfo;
  }

  @NonNull
  public static TeamAvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params, as
    // LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded so adapters can come from a custom DataBindingComponent; null is
    // accepted.
    return ViewDataBinding.<TeamAvchatVideoLayoutBinding>inflateInternal(inflater, R.layout.team_avchat_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeamAvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params until it is
    // added to a view group.
    return ViewDataBinding.<TeamAvchatVideoLayoutBinding>inflateInternal(inflater, R.layout.team_avchat_video_layout, null, false, component);
  }

  public static TeamAvchatVideoLayoutBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamAvchatVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the
    // result is cast to this type.
    return (TeamAvchatVideoLayoutBinding)bind(component, view, R.layout.team_avchat_video_layout);
  }
}
