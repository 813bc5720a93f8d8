/*
 * Holds typed references to the anchor list layout: a placeholder view, an LRecyclerView list, and
 * the binding of an included simple_title layout. The static inflate and bind methods go through
 * the data binding library with this layout id.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final LRecyclerView recy;

  /**
   * Binding of the included title layout; the subclass tracks it as an observable field, so
   * changes to it mark this binding dirty.
   */
  @NonNull
  public final SimpleTitleBinding title;

  /**
   * _localFieldCount counts observable fields, and the included title is one of them.
   */
  protected ActivityAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, LRecyclerView recy, SimpleTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recy = recy;
    this.title = title;
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_anchor_list so that inflateInternal creates the matching concrete
    // binding.
    return ViewDataBinding.<ActivityAnchorListBinding>inflateInternal(inflater, R.layout.activity_anchor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorListBinding>inflateInternal(inflater, R.layout.activity_anchor_list, null, false, component);
  }

  /**
   * The view must be the root of the activity_anchor_list layout.
   */
  public static ActivityAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorListBinding)bind(component, view, R.layout.activity_anchor_list);
  }
}
