/*
 * Gives typed, final references to the six views of the room top layout, plus static factories
 * that inflate it or bind to views already created. Its concrete form,
 * ViewIncludeRoomTopBindingImpl, collects these views from an array of root views rather than from
 * a single root. Calls without a component use DataBindingUtil's default and forward to the
 * deprecated overloads.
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

public abstract class ViewIncludeRoomTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAnchorPortrait;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final View viewBak;

  /**
   * ViewIncludeRoomTopBindingImpl passes its slot entries positionally, so swapping two TextView
   * parameters would bind the wrong view to a field with no error.
   */
  protected ViewIncludeRoomTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAnchorPortrait, LinearLayout llAnchor, TextView tvAnchorNickname,
      TextView tvAudienceCount, TextView tvStar, View viewBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorPortrait = ivAnchorPortrait;
    this.llAnchor = llAnchor;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceCount = tvAudienceCount;
    this.tvStar = tvStar;
    this.viewBak = viewBak;
  }

  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIncludeRoomTopBinding>inflateInternal(inflater, R.layout.view_include_room_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewIncludeRoomTopBinding>inflateInternal(inflater, R.layout.view_include_room_top, null, false, component);
  }

  public static ViewIncludeRoomTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncludeRoomTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type; the view must come from
    // view_include_room_top.
    return (ViewIncludeRoomTopBinding)bind(component, view, R.layout.view_include_room_top);
  }
}
