/*
 * Holds typed references to the views of the item_famousdoctor_double layout: a plain View, a
 * shape-clipped photo view and three text views. No bindable variable is declared, so callers
 * write images and text to these fields directly. The inflate overloads build the layout and the
 * bind overloads wrap a view that already exists. Every path resolves the concrete binding through
 * the data binding runtime from the same layout resource.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

abstract public class ItemFamousdoctorDoubleBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivBak;

  @NonNull
  public final ShapeableImageView ivDocPhoto;

  @NonNull
  public final AppCompatTextView tvHospitalLevel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the views located in the inflated layout. The fields are final, so these
   * references never change after construction.
   */
  protected ItemFamousdoctorDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivBak, ShapeableImageView ivDocPhoto,
      AppCompatTextView tvHospitalLevel, AppCompatTextView tvName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBak = ivBak;
    this.ivDocPhoto = ivDocPhoto;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFamousdoctorDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not attached to it.
    return ViewDataBinding.<ItemFamousdoctorDoubleBinding>inflateInternal(inflater, R.layout.item_famousdoctor_double, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamousdoctorDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamousdoctorDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to attach the
    // returned root.
    return ViewDataBinding.<ItemFamousdoctorDoubleBinding>inflateInternal(inflater, R.layout.item_famousdoctor_double, null, false, component);
  }

  public static ItemFamousdoctorDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamousdoctorDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for item_famousdoctor_double and narrows it to this type.
    return (ItemFamousdoctorDoubleBinding)bind(component, view, R.layout.item_famousdoctor_double);
  }
}
