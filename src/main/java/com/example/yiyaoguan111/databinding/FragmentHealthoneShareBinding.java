/*
 * Exposes three views of the fragment_healthone_share layout: an LRecyclerView, a SlidingTabLayout
 * and a LinearLayout named empty. It supplies inflate and bind factories that all pass
 * fragment_healthone_share to ViewDataBinding. Its fields match those of
 * FragmentHealthoneStarBinding, but the two are unrelated types tied to different layouts, so
 * neither can be cast to the other.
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

public abstract class FragmentHealthoneShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LRecyclerView starList;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * A subclass supplies the three views in the order empty, starList, tab; each is stored once, in
   * a final field.
   */
  protected FragmentHealthoneShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, LRecyclerView starList, SlidingTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.starList = starList;
    this.tab = tab;
  }

  @NonNull
  public static FragmentHealthoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneShareBinding>inflateInternal(inflater, R.layout.fragment_healthone_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller adds getRoot() to a container
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneShareBinding>inflateInternal(inflater, R.layout.fragment_healthone_share, null, false, component);
  }

  public static FragmentHealthoneShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of fragment_healthone_share, or the cast fails.
    return (FragmentHealthoneShareBinding)bind(component, view, R.layout.fragment_healthone_share);
  }
}
