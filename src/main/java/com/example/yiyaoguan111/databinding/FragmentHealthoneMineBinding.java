/*
 * Gives typed access to four views of the fragment_healthone_mine layout: fakeStatusBar, ivBack, a
 * SlidingTabLayoutForViewPager2 and a ViewPager2. It also offers factories that inflate the layout
 * or wrap an existing root. Every factory passes fragment_healthone_mine to ViewDataBinding along
 * with a binding component, which defaults to DataBindingUtil's.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2;

public abstract class FragmentHealthoneMineBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Held next to viewpager as a separate view; this binding does nothing to link the two, so the
   * caller must connect them.
   */
  @NonNull
  public final SlidingTabLayoutForViewPager2 tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called by a concrete subclass with views that are already located; each view is stored once,
   * in a final field.
   */
  protected FragmentHealthoneMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fakeStatusBar, ImageButton ivBack,
      SlidingTabLayoutForViewPager2 tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHealthoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneMineBinding>inflateInternal(inflater, R.layout.fragment_healthone_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthoneMineBinding>inflateInternal(inflater, R.layout.fragment_healthone_mine, null, false, component);
  }

  public static FragmentHealthoneMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root of fragment_healthone_mine.
    return (FragmentHealthoneMineBinding)bind(component, view, R.layout.fragment_healthone_mine);
  }
}
