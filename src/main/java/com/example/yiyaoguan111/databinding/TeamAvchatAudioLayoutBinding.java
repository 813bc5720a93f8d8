/*
 * Exposes typed, final references to the views of the team_avchat_audio_layout screen and to the
 * DocInfo variable that feeds the doctor's name, title, certification line and two avatar images.
 * Instances come only from the static inflate and bind methods, which pass the layout resource to
 * ViewDataBinding and cast the result to this type. The constructor just stores the views that the
 * subclass resolved. After that, setDocInfo is the single way to push new data, and getDocInfo
 * reads back the last value stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DocInfo;
import com.example.yiyaoguan111.teamchat.ui.WaitView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TeamAvchatAudioLayoutBinding extends ViewDataBinding {
  /**
   * Frame for the audio-call content; it is resolved by id only, so no binding expression ever
   * writes to it.
   */
  @NonNull
  public final FrameLayout audioRoot;

  @NonNull
  public final ImageView bigCoverAvtor;

  @NonNull
  public final Button btnAudioHangup;

  @NonNull
  public final Button btnAudioMute;

  @NonNull
  public final Button btnAudioSpeaker;

  @NonNull
  public final ShapeableImageView clipImage;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Group groupAudio;

  @NonNull
  public final ImageView ivAudioAudio;

  @NonNull
  public final ShapeableImageView ivDoc;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llAudioControl;

  @NonNull
  public final Chronometer tvCountTimeDown;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final WaitView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAudioBak;

  @Bindable
  protected DocInfo mDocInfo;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the subclass passes
   * 0, so nothing inside DocInfo is watched.
   */
  protected TeamAvchatAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioRoot, ImageView bigCoverAvtor, Button btnAudioHangup, Button btnAudioMute,
      Button btnAudioSpeaker, ShapeableImageView clipImage, View fakeStatusBar, Group groupAudio,
      ImageView ivAudioAudio, ShapeableImageView ivDoc, ImageView ivZoomOut,
      LinearLayout llAudioControl, Chronometer tvCountTimeDown, TextView tvDocName,
      TextView tvNewMsg, TextView tvRealName, WaitView tvStatus, TextView tvTitle,
      View viewAudioBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRoot = audioRoot;
    this.bigCoverAvtor = bigCoverAvtor;
    this.btnAudioHangup = btnAudioHangup;
    this.btnAudioMute = btnAudioMute;
    this.btnAudioSpeaker = btnAudioSpeaker;
    this.clipImage = clipImage;
    this.fakeStatusBar = fakeStatusBar;
    this.groupAudio = groupAudio;
    this.ivAudioAudio = ivAudioAudio;
    this.ivDoc = ivDoc;
    this.ivZoomOut = ivZoomOut;
    this.llAudioControl = llAudioControl;
    this.tvCountTimeDown = tvCountTimeDown;
    this.tvDocName = tvDocName;
    this.tvNewMsg = tvNewMsg;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewAudioBak = viewAudioBak;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass and not inside this call.
   */
  public abstract void setDocInfo(@Nullable DocInfo docInfo);

  @Nullable
  public DocInfo getDocInfo() {
    // Returns the stored reference itself; changes made to its fields show only after setDocInfo
    // or invalidateAll starts a new pass.
    return mDocInfo;
  }

  @NonNull
  public static TeamAvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the layout to root at once, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded so adapters can come from a custom DataBindingComponent; the
    // adapters used by the subclass are called as static functions.
    return ViewDataBinding.<TeamAvchatAudioLayoutBinding>inflateInternal(inflater, R.layout.team_avchat_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeamAvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout params until it is
    // added to a view group.
    return ViewDataBinding.<TeamAvchatAudioLayoutBinding>inflateInternal(inflater, R.layout.team_avchat_audio_layout, null, false, component);
  }

  public static TeamAvchatAudioLayoutBinding bind(@NonNull View view) {
    // Builds a binding over a hierarchy that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamAvchatAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (TeamAvchatAudioLayoutBinding)bind(component, view, R.layout.team_avchat_audio_layout);
  }
}
