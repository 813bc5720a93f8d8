/*
 * Holds the three views of the activity_healthone_hadcoupon layout as public fields and offers
 * static ways to inflate that layout or bind an existing view to it. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_healthone_hadcoupon, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivityHealthoneHadcouponBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Keeps the views it is given; _localFieldCount goes on to ViewDataBinding.
   */
  protected ActivityHealthoneHadcouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar,
      FrameLayout flContainer,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityHealthoneHadcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneHadcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHealthoneHadcouponBinding>inflateInternal(inflater, R.layout.activity_healthone_hadcoupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthoneHadcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneHadcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthoneHadcouponBinding>inflateInternal(inflater, R.layout.activity_healthone_hadcoupon, null, false, component);
  }

  /**
   * view is expected to come from this layout; the result is the binding for it.
   */
  public static ActivityHealthoneHadcouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthoneHadcouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id matched, so the returned binding is of this type.
    return (ActivityHealthoneHadcouponBinding)bind(component, view, R.layout.activity_healthone_hadcoupon);
  }
}
