/*
 * Declares the typed binding for the item_famousdoctor_single layout. It exposes four views as
 * final fields and routes every inflate and bind entry point to the layout resource id. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.item_famousdoctor_single and cast the result to this type.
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

public abstract class ItemFamousdoctorSingleBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor and never reassigned, so a binding keeps
   * referring to the views it was created with.
   */
  @NonNull
  public final AppCompatImageView ivBottomBak;

  @NonNull
  public final ShapeableImageView ivDocPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view arguments arrive from a subclass in the same order as these fields.
   */
  protected ItemFamousdoctorSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBottomBak,
      ShapeableImageView ivDocPhoto,
      AppCompatTextView tvName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBak = ivBottomBak;
    this.ivDocPhoto = ivDocPhoto;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFamousdoctorSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so both public inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to item_famousdoctor_single. Inflating through here yields a
    // binding for that layout attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFamousdoctorSingleBinding>inflateInternal(inflater, R.layout.item_famousdoctor_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamousdoctorSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated view is returned detached.
    return ViewDataBinding.<ItemFamousdoctorSingleBinding>inflateInternal(inflater, R.layout.item_famousdoctor_single, null, false, component);
  }

  public static ItemFamousdoctorSingleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamousdoctorSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_famousdoctor_single.
    return (ItemFamousdoctorSingleBinding)bind(component, view, R.layout.item_famousdoctor_single);
  }
}
