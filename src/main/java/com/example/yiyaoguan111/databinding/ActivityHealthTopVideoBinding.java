/*
 * Wraps the activity_health_top_video layout and exposes its single FrameLayout as flVideo. Its
 * static inflate and bind entry points all pass the same layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivityHealthTopVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  /**
   * The one view is passed in by the subclass, which takes it from the layout root.
   */
  protected ActivityHealthTopVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
  }

  @NonNull
  public static ActivityHealthTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<ActivityHealthTopVideoBinding>inflateInternal(inflater, R.layout.activity_health_top_video, null, false, component);
  }

  @NonNull
  public static ActivityHealthTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent before the binding returns.
    return ViewDataBinding.<ActivityHealthTopVideoBinding>inflateInternal(inflater, R.layout.activity_health_top_video, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealthTopVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthTopVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityHealthTopVideoBinding)bind(component, view, R.layout.activity_health_top_video);
  }
}
