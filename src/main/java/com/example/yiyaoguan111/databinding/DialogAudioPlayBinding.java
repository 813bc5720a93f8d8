/*
 * Gives typed access to the six views of the dialog_audio_play layout: two ImageButtons, a
 * LinearLayout and three TextViews. Callers get an instance from the static inflate or bind
 * factories. These create or attach to R.layout.dialog_audio_play through ViewDataBinding and
 * return the layout's concrete binding, whose constructor fills these final fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

@SuppressWarnings("unchecked")
public abstract class DialogAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored as passed. tvDuration, tvPostion and tvTitle share one type, so a swap in
   * the caller's argument order would still compile.
   */
  protected DialogAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNext, ImageButton btnPlay, LinearLayout llPosition, TextView tvDuration,
      TextView tvPostion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.llPosition = llPosition;
    this.tvDuration = tvDuration;
    this.tvPostion = tvPostion;
    this.tvTitle = tvTitle;
  }

  /**
   * A shortcut that adds DataBindingUtil's default component.
   */
  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only gives
    // layout parameters.
    return ViewDataBinding.<DialogAudioPlayBinding>inflateInternal(inflater, R.layout.dialog_audio_play, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root view has no layout parameters until it is placed in a container.
   */
  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioPlayBinding>inflateInternal(inflater, R.layout.dialog_audio_play, null, false, component);
  }

  /**
   * For a view already inflated from dialog_audio_play, using the default component.
   */
  public static DialogAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
    return (DialogAudioPlayBinding)bind(component, view, R.layout.dialog_audio_play);
  }
}
