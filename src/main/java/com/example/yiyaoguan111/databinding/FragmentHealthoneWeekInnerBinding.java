/*
 * Binds fragment_healthone_week_inner, whose only identified view is an LRecyclerView, and carries
 * one layout variable, item, of type TopNewsItem. The abstract setItem is left to a subclass,
 * while getItem returns the stored mItem directly. The inflate and bind factories match those of
 * the other fragment bindings and route fragment_healthone_week_inner into ViewDataBinding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentHealthoneWeekInnerBinding extends ViewDataBinding {
  @Bindable
  protected TopNewsItem mItem;

  @NonNull
  public final LRecyclerView mediaList;

  protected FragmentHealthoneWeekInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LRecyclerView mediaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaList = mediaList;
  }

  /**
   * Subclasses decide what assigning an item triggers; null is accepted.
   */
  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mItem;
  }

  @NonNull
  public static FragmentHealthoneWeekInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneWeekInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the list to root.
    return ViewDataBinding.<FragmentHealthoneWeekInnerBinding>inflateInternal(inflater, R.layout.fragment_healthone_week_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneWeekInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneWeekInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root list is returned unattached.
    return ViewDataBinding.<FragmentHealthoneWeekInnerBinding>inflateInternal(inflater, R.layout.fragment_healthone_week_inner, null, false, component);
  }

  public static FragmentHealthoneWeekInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneWeekInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is a root of fragment_healthone_week_inner.
    return (FragmentHealthoneWeekInnerBinding)bind(component, view, R.layout.fragment_healthone_week_inner);
  }
}
