/*
 * Binds the team_avchat_activity layout, a FrameLayout that embeds two included layouts whose own
 * bindings, TeamAvchatAudioLayoutBinding and TeamAvchatVideoLayoutBinding, are exposed here as
 * fields. The static factories inflate the layout or bind to an existing tree; overloads without a
 * component fetch DataBindingUtil's default and forward, and all end in ViewDataBinding with
 * R.layout.team_avchat_activity. The subclass wires the child bindings so that refreshing this
 * binding refreshes them too.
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

public abstract class TeamAvchatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parentLayout;

  /**
   * A child binding rather than a view, for the included team_avchat_audio_layout.
   */
  @NonNull
  public final TeamAvchatAudioLayoutBinding teamAvchatAudioLayout;

  @NonNull
  public final TeamAvchatVideoLayoutBinding teamAvchatVideoLayout;

  /**
   * Both child bindings are passed in already built, so they exist before any subclass code uses
   * them.
   */
  protected TeamAvchatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentLayout, TeamAvchatAudioLayoutBinding teamAvchatAudioLayout,
      TeamAvchatVideoLayoutBinding teamAvchatVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.teamAvchatAudioLayout = teamAvchatAudioLayout;
    this.teamAvchatVideoLayout = teamAvchatVideoLayout;
  }

  @NonNull
  public static TeamAvchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates both included layouts, and their bindings are created
    // during the same mapping step.
    return ViewDataBinding.<TeamAvchatActivityBinding>inflateInternal(inflater, R.layout.team_avchat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeamAvchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAvchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamAvchatActivityBinding>inflateInternal(inflater, R.layout.team_avchat_activity, null, false, component);
  }

  public static TeamAvchatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamAvchatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Must receive the root of a team_avchat_activity tree, since the layout id chooses which
    // binding class comes back for the cast.
    return (TeamAvchatActivityBinding)bind(component, view, R.layout.team_avchat_activity);
  }
}
