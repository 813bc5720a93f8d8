/*
 * Abstract binding type for the activity_herb_request_list layout. It exposes an LRecyclerView
 * list and two nested bindings for included layouts: an empty-state layout_no_content and a title.
 * The static inflate and bind methods route to ViewDataBinding with
 * R.layout.activity_herb_request_list. They use DataBindingUtil's default component where none is
 * passed. A concrete subclass supplies the three members to the protected constructor.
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

public abstract class ActivityHerbRequestListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout_no_content layout.
   */
  @NonNull
  public final LayoutNoContentBinding herbRequestEmpty;

  @NonNull
  public final LRecyclerView rlMainRecy;

  @NonNull
  public final TitleBinding title;

  /**
   * The subclass passes 2 as _localFieldCount, one for each nested binding.
   */
  protected ActivityHerbRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoContentBinding herbRequestEmpty,
      LRecyclerView rlMainRecy,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.herbRequestEmpty = herbRequestEmpty;
    this.rlMainRecy = rlMainRecy;
    this.title = title;
  }

  @NonNull
  public static ActivityHerbRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the views are added to it only if attachToRoot is true.
    return ViewDataBinding.<ActivityHerbRequestListBinding>inflateInternal(inflater, R.layout.activity_herb_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHerbRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityHerbRequestListBinding>inflateInternal(inflater, R.layout.activity_herb_request_list, null, false, component);
  }

  public static ActivityHerbRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHerbRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ActivityHerbRequestListBinding)bind(component, view, R.layout.activity_herb_request_list);
  }
}
