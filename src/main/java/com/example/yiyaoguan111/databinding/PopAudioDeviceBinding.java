/*
 * Declares the views of the audio device pop-up, a list inside a container over a background
 * frame, and the static ways to get a binding for the pop_audio_device layout. The inflate
 * overloads all end in inflateInternal with that resource, and the bind overloads cast the binding
 * found for an existing view. No variables are declared, so callers fill the list themselves
 * through audioList.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class PopAudioDeviceBinding extends ViewDataBinding {
  /**
   * No adapter is set on this RecyclerView here; the caller must attach one before any items show.
   */
  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final FrameLayout shapeBak;

  protected PopAudioDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioList, LinearLayout llPop, FrameLayout shapeBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioList = audioList;
    this.llPop = llPop;
    this.shapeBak = shapeBak;
  }

  @NonNull
  public static PopAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and respects attachToRoot, so with true the pop-up tree is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAudioDeviceBinding>inflateInternal(inflater, R.layout.pop_audio_device, root, attachToRoot, component);
  }

  @NonNull
  public static PopAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is left for the caller to place.
    return ViewDataBinding.<PopAudioDeviceBinding>inflateInternal(inflater, R.layout.pop_audio_device, null, false, component);
  }

  public static PopAudioDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAudioDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pop_audio_device.
    return (PopAudioDeviceBinding)bind(component, view, R.layout.pop_audio_device);
  }
}
