/*
 * Exposes the fourteen identified views of the fragment_healthone_home_week layout as typed final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper that receives the layout id and
 * a binding component. A concrete subclass, such as FragmentHealthoneHomeWeekBindingImpl, fills
 * the fields through the protected constructor. The overloads that are not deprecated supply
 * DataBindingUtil's default component, so callers need only an inflater, or a root view.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHealthoneHomeWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flHello;

  @NonNull
  public final RecyclerView healthRecy;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSuixin;

  @NonNull
  public final CoordinatorLayout listRoot;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayoutForViewPager2 tab;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvHelloworld;

  @NonNull
  public final ViewPager2 viewpage;

  protected FragmentHealthoneHomeWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View fakeStatusBar, FrameLayout flHello,
      RecyclerView healthRecy, ImageView ivBanner, ImageView ivSuixin, CoordinatorLayout listRoot,
      LinearLayout llBanner, LinearLayout llHealth, LinearLayout llTab,
      SlidingTabLayoutForViewPager2 tab, TextView tvExpand, TextView tvHelloworld,
      ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.flHello = flHello;
    this.healthRecy = healthRecy;
    this.ivBanner = ivBanner;
    this.ivSuixin = ivSuixin;
    this.listRoot = listRoot;
    this.llBanner = llBanner;
    this.llHealth = llHealth;
    this.llTab = llTab;
    this.tab = tab;
    this.tvExpand = tvExpand;
    this.tvHelloworld = tvHelloworld;
    this.viewpage = viewpage;
  }

  /**
   * Inflates under an optional parent, following LayoutInflater's rules: with attachToRoot true
   * the new tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHealthoneHomeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneHomeWeekBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_week, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentHealthoneHomeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneHomeWeekBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_week, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating anew, for example one that was
   * inflated without data binding.
   */
  public static FragmentHealthoneHomeWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneHomeWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_healthone_home_week. A root of any
    // other layout resolves to a different binding class, and the cast fails.
    return (FragmentHealthoneHomeWeekBinding)bind(component, view, R.layout.fragment_healthone_home_week);
  }
}
