/*
 * Holds the six views of fragment_healthone_home: a status-bar spacer, back button, search icon,
 * header row, tab indicator and ViewPager2. It provides static inflate and bind methods to obtain
 * them. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view. Any overload without a component uses
 * DataBindingUtil.getDefaultComponent(). FragmentHealthoneHomeBindingImpl supplies the concrete
 * views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2;

public abstract class FragmentHealthoneHomeBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SlidingTabLayoutForViewPager2 tlIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores references; the subclass decides which inflated view goes into each parameter.
   */
  protected FragmentHealthoneHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ImageButton ivBack, ImageView ivSearch, LinearLayout llHead,
      SlidingTabLayoutForViewPager2 tlIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llHead = llHead;
    this.tlIndicator = tlIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHealthoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the rest.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHealthoneHomeBinding>inflateInternal(inflater, R.layout.fragment_healthone_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut that delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; without a parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentHealthoneHomeBinding>inflateInternal(inflater, R.layout.fragment_healthone_home, null, false, component);
  }

  public static FragmentHealthoneHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped base result; this expects a view inflated from fragment_healthone_home.
    return (FragmentHealthoneHomeBinding)bind(component, view, R.layout.fragment_healthone_home);
  }
}
