/*
 * Abstract binding type for the activity_healthone_video layout. It exposes a status-bar spacer
 * view and a FrameLayout named flVideo. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.activity_healthone_video. The overloads without a component
 * parameter use DataBindingUtil's default component. A concrete subclass finds the two views and
 * passes them to the protected constructor.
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

public abstract class ActivityHealthoneVideoBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Both view fields are final and come from the subclass; this constructor only stores them.
   */
  protected ActivityHealthoneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar,
      FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.flVideo = flVideo;
  }

  @NonNull
  public static ActivityHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the views are added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHealthoneVideoBinding>inflateInternal(inflater, R.layout.activity_healthone_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the new root unattached.
    return ViewDataBinding.<ActivityHealthoneVideoBinding>inflateInternal(inflater, R.layout.activity_healthone_video, null, false, component);
  }

  public static ActivityHealthoneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthoneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityHealthoneVideoBinding)bind(component, view, R.layout.activity_healthone_video);
  }
}
