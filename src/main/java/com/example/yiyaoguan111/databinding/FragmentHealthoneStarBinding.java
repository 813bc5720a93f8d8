/*
 * Exposes the same three kinds of view as the share binding (a LinearLayout named empty, an
 * LRecyclerView and a SlidingTabLayout), but for the fragment_healthone_star layout. The inflate
 * overloads and bind overloads all route fragment_healthone_star into ViewDataBinding. The
 * two-argument and one-argument forms fill in DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentHealthoneStarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LRecyclerView starList;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Views arrive from a concrete subclass in the order empty, starList, tab, and are never
   * reassigned.
   */
  protected FragmentHealthoneStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, LRecyclerView starList, SlidingTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.starList = starList;
    this.tab = tab;
  }

  @NonNull
  public static FragmentHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component; attachToRoot decides whether
    // root receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneStarBinding>inflateInternal(inflater, R.layout.fragment_healthone_star, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, because no parent is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneStarBinding>inflateInternal(inflater, R.layout.fragment_healthone_star, null, false, component);
  }

  public static FragmentHealthoneStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneStarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root of fragment_healthone_star produces this class; any other layout makes the cast
    // fail.
    return (FragmentHealthoneStarBinding)bind(component, view, R.layout.fragment_healthone_star);
  }
}
