/*
 * Gives typed, final references to the six views of the audience room top bar layout, among them a
 * Material ShapeableImageView, plus static factories that inflate that layout or bind a view that
 * is already inflated. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call into ViewDataBinding with R.layout.view_audience_room_top.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewAudienceRoomTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAnchorPortrait;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvSubcribe;

  @NonNull
  public final View viewBak;

  /**
   * The views arrive already located by the concrete binding and are kept for the binding's
   * lifetime; the local field count goes unchanged to the base class.
   */
  protected ViewAudienceRoomTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAnchorPortrait, LinearLayout llAnchor, TextView tvAnchorNickname,
      TextView tvAudienceCount, TextView tvSubcribe, View viewBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorPortrait = ivAnchorPortrait;
    this.llAnchor = llAnchor;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceCount = tvAudienceCount;
    this.tvSubcribe = tvSubcribe;
    this.viewBak = viewBak;
  }

  @NonNull
  public static ViewAudienceRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudienceRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case there is nothing to attach to; a non-null root with
    // attachToRoot false only lends its layout parameters to the inflated view.
    return ViewDataBinding.<ViewAudienceRoomTopBinding>inflateInternal(inflater, R.layout.view_audience_room_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudienceRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudienceRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudienceRoomTopBinding>inflateInternal(inflater, R.layout.view_audience_room_top, null, false, component);
  }

  public static ViewAudienceRoomTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudienceRoomTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_audience_room_top; the cast narrows the base
    // ViewDataBinding result to this type.
    return (ViewAudienceRoomTopBinding)bind(component, view, R.layout.view_audience_room_top);
  }
}
