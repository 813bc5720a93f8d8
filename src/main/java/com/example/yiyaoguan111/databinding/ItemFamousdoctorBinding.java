/*
 * Holds typed references to the views of the item_famousdoctor layout: three image views, one of
 * them a shape-clipped ShapeableImageView, and two text views. No bindable variable is declared,
 * so callers set images and text directly on these fields after inflating. The inflate overloads
 * create the layout and the bind overloads attach to an existing view. All of them resolve the
 * concrete binding through the data binding runtime from the same layout resource.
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

abstract public class ItemFamousdoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBottomBack;

  @NonNull
  public final ShapeableImageView ivDocPhoto;

  @NonNull
  public final AppCompatImageView ivTopBack;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses supply the views found in the inflated layout. The final fields keep those
   * references fixed afterwards.
   */
  protected ItemFamousdoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBottomBack, ShapeableImageView ivDocPhoto, AppCompatImageView ivTopBack,
      AppCompatTextView tvName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBack = ivBottomBack;
    this.ivDocPhoto = ivDocPhoto;
    this.ivTopBack = ivTopBack;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFamousdoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemFamousdoctorBinding>inflateInternal(inflater, R.layout.item_famousdoctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamousdoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and forces attachToRoot to false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemFamousdoctorBinding>inflateInternal(inflater, R.layout.item_famousdoctor, null, false, component);
  }

  public static ItemFamousdoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamousdoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_famousdoctor and narrows it to this type.
    return (ItemFamousdoctorBinding)bind(component, view, R.layout.item_famousdoctor);
  }
}
