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

/**
 * Typed view holder for R.layout.fragment_sleep_category. It has a single non-null list view,
 * musicList, fixed at construction, and no bindable variables.
 */
public abstract class FragmentSleepCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView musicList;

  protected FragmentSleepCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
  }

  @NonNull
  public static FragmentSleepCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSleepCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSleepCategoryBinding>inflateInternal(inflater, R.layout.fragment_sleep_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSleepCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params on the layout's root element are not applied here.
    return ViewDataBinding.<FragmentSleepCategoryBinding>inflateInternal(inflater, R.layout.fragment_sleep_category, null, false, component);
  }

  public static FragmentSleepCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSleepCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sleep_category.
    return (FragmentSleepCategoryBinding)bind(component, view, R.layout.fragment_sleep_category);
  }
}
