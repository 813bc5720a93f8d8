/*
 * Provides static inflate and bind entry points for the dialog_platform_item layout, each
 * delegating to ViewDataBinding with R.layout.dialog_platform_item. The overloads without a
 * component first fetch DataBindingUtil's default component. No view fields are exposed, so
 * callers work with the root view of the returned binding.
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

public abstract class DialogPlatformItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no views with ids.
   */
  protected DialogPlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogPlatformItemBinding>inflateInternal(inflater, R.layout.dialog_platform_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, like root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlatformItemBinding>inflateInternal(inflater, R.layout.dialog_platform_item, null, false, component);
  }

  public static DialogPlatformItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlatformItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating one; the cast expects that view
    // to come from this layout.
    return (DialogPlatformItemBinding)bind(component, view, R.layout.dialog_platform_item);
  }
}
