/*
 * Holds the five views of the dialog_audio_video layout, a ShapeableImageView, two
 * AppCompatImageViews and two AppCompatTextViews, in public final fields. It also provides inflate
 * and bind factories for R.layout.dialog_audio_video. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the object returned has had these
 * fields set by the protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class DialogAudioVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivDoc;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvDocName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The argument order fixes which view goes to which field. ivHangUp and ivVideo share a type, as
   * do tvDocName and tvType, so a swapped pair would still compile.
   */
  protected DialogAudioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivDoc, AppCompatImageView ivHangUp, AppCompatImageView ivVideo,
      AppCompatTextView tvDocName, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoc = ivDoc;
    this.ivHangUp = ivHangUp;
    this.ivVideo = ivVideo;
    this.tvDocName = tvDocName;
    this.tvType = tvType;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which stays null unless the app has set
   * a default component.
   */
  @NonNull
  public static DialogAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no parent to attach to.
    return ViewDataBinding.<DialogAudioVideoBinding>inflateInternal(inflater, R.layout.dialog_audio_video, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static DialogAudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioVideoBinding>inflateInternal(inflater, R.layout.dialog_audio_video, null, false, component);
  }

  /**
   * For a view that already holds the dialog_audio_video hierarchy.
   */
  public static DialogAudioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and layout id to ViewDataBinding.bind and narrows the result to this type.
    return (DialogAudioVideoBinding)bind(component, view, R.layout.dialog_audio_video);
  }
}
