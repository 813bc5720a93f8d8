/*
 * Binding type for activity_multi_avchat that names no views: callers get only the root through
 * getRoot, plus the static inflate and bind helpers. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_multi_avchat, and bind wraps an existing
 * tree of that layout.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivityMultiAvchatBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since no view fields are declared.
   */
  protected ActivityMultiAvchatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMultiAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityMultiAvchatBinding>inflateInternal(inflater, R.layout.activity_multi_avchat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityMultiAvchatBinding>inflateInternal(inflater, R.layout.activity_multi_avchat, null, false, component);
  }

  public static ActivityMultiAvchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiAvchatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_multi_avchat.
    return (ActivityMultiAvchatBinding)bind(component, view, R.layout.activity_multi_avchat);
  }
}
