/*
 * Typed access to the two views of fragment_healthone_home_video: a NoMoreSmartRefreshLayout and
 * the ViewPager2 it holds for the video list. Its inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. Its bind overloads wrap an existing view through the base bind.
 * Overloads without a component take DataBindingUtil.getDefaultComponent().
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.ui.widget.NoMoreSmartRefreshLayout;

public abstract class FragmentHealthoneHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final NoMoreSmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 videoList;

  /**
   * Stores both views after the base constructor has registered the root and local field count.
   */
  protected FragmentHealthoneHomeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoMoreSmartRefreshLayout refreshLayout, ViewPager2 videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.videoList = videoList;
  }

  @NonNull
  public static FragmentHealthoneHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and passes parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_healthone_home_video and returns the typed binding; the view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FragmentHealthoneHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the result detached for the caller to place.
    return ViewDataBinding.<FragmentHealthoneHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_video, null, false, component);
  }

  public static FragmentHealthoneHomeVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneHomeVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped base result; it expects a view from fragment_healthone_home_video.
    return (FragmentHealthoneHomeVideoBinding)bind(component, view, R.layout.fragment_healthone_home_video);
  }
}
