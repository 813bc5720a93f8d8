/*
 * Declares the typed view handles of the sleep-music category layout, plus static factories that
 * inflate or bind that layout. A concrete subclass supplies the views through the protected
 * constructor, which stores each one once in a final field. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts, which do the actual
 * inflate or bind.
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

import com.evteria.widget.SleepMusicBottomControllLayout;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2;

public abstract class ActivitySleepmusicCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SleepMusicBottomControllLayout bottomControll;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final SlidingTabLayoutForViewPager2 tlIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five view parameters must arrive in
   * this order, since the subclass passes them positionally.
   */
  protected ActivitySleepmusicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepMusicBottomControllLayout bottomControll,
      View fakeStatusBar,
      ImageButton ivBack,
      SlidingTabLayoutForViewPager2 tlIndicator,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControll = bottomControll;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.tlIndicator = tlIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivitySleepmusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepmusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns its binding. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySleepmusicCategoryBinding>inflateInternal(inflater, R.layout.activity_sleepmusic_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepmusicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepmusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivitySleepmusicCategoryBinding>inflateInternal(inflater, R.layout.activity_sleepmusic_category, null, false, component);
  }

  public static ActivitySleepmusicCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepmusicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout and casts the result to this type.
    return (ActivitySleepmusicCategoryBinding)bind(component, view, R.layout.activity_sleepmusic_category);
  }
}
