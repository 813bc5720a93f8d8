/*
 * Holds typed references to the six views of the fragment_lull_sleep layout and offers static
 * factories that inflate that layout or wrap a view tree that already exists. The class declares
 * no bindable variable, so it only gives direct access to views. The concrete instance comes from
 * ViewDataBinding, which fills the final fields through the constructor.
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

public abstract class FragmentLullSleepBinding extends ViewDataBinding {
  @NonNull
  public final View clBak;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivHuman;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives views already found in the inflated tree. clBak and divider are typed as plain View,
   * so only View methods can be called on them without a cast.
   */
  protected FragmentLullSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clBak, View divider, AppCompatImageView ivHuman, AppCompatTextView tvContact,
      AppCompatTextView tvInfo, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBak = clBak;
    this.divider = divider;
    this.ivHuman = ivHuman;
    this.tvContact = tvContact;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the inflated tree to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lull_sleep and returns the binding the library creates for that layout id.
    return ViewDataBinding.<FragmentLullSleepBinding>inflateInternal(inflater, R.layout.fragment_lull_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLullSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLullSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLullSleepBinding>inflateInternal(inflater, R.layout.fragment_lull_sleep, null, false, component);
  }

  public static FragmentLullSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentLullSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_lull_sleep tree; the library finds or creates its
    // binding, cast here to this type.
    return (FragmentLullSleepBinding)bind(component, view, R.layout.fragment_lull_sleep);
  }
}
