/*
 * Declares the typed handle to the fragment_portrait_video layout. It exposes five of its views as
 * public final fields: a BottomControlLayout, an ImageButton, a plain View, a
 * NoMoreSmartRefreshLayout and a ViewPager2. No bindable variables are declared, so the binding
 * serves only for view lookup. inflate builds the tree from the layout and bind wraps an existing
 * one; both defer to ViewDataBinding, which returns the concrete subclass.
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
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout;
import com.example.yiyaoguan111.topnews.ui.widget.NoMoreSmartRefreshLayout;

public abstract class FragmentPortraitVideoBinding extends ViewDataBinding {
  @NonNull
  public final BottomControlLayout bottomControllLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final NoMoreSmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 videoList;

  /**
   * Receives views already resolved by the subclass. The parameter order is the contract with that
   * subclass's slot casts.
   */
  protected FragmentPortraitVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomControlLayout bottomControllLayout, ImageButton btnBack, View fakeStatusBar,
      NoMoreSmartRefreshLayout refreshLayout, ViewPager2 videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControllLayout = bottomControllLayout;
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.refreshLayout = refreshLayout;
    this.videoList = videoList;
  }

  @NonNull
  public static FragmentPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_portrait_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentPortraitVideoBinding>inflateInternal(inflater, R.layout.fragment_portrait_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortraitVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_portrait_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPortraitVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentPortraitVideoBinding>inflateInternal(inflater, R.layout.fragment_portrait_video, null, false, component);
  }

  public static FragmentPortraitVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPortraitVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from fragment_portrait_video.
    return (FragmentPortraitVideoBinding)bind(component, view, R.layout.fragment_portrait_video);
  }
}
