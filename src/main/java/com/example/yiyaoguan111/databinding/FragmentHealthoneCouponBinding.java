/*
 * Holds typed references to the five views of fragment_healthone_coupon and offers static
 * factories to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload wraps an already inflated view. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). Subclasses supply the views
 * through the protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

public abstract class FragmentHealthoneCouponBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final SlidingTabLayout tlIndicator;

  @NonNull
  public final TextView tvHad;

  /**
   * Only stores the view references; _localFieldCount is forwarded so the base class can size its
   * observed-field tracking.
   */
  protected FragmentHealthoneCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, FrameLayout flContainer, ImageButton ivBack, SlidingTabLayout tlIndicator,
      TextView tvHad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tlIndicator = tlIndicator;
    this.tvHad = tvHad;
  }

  @NonNull
  public static FragmentHealthoneCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_healthone_coupon under root. It attaches the
    // result only when attachToRoot is true, and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<FragmentHealthoneCouponBinding>inflateInternal(inflater, R.layout.fragment_healthone_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout_ attributes have no parent to be resolved
    // against, and nothing is attached.
    return ViewDataBinding.<FragmentHealthoneCouponBinding>inflateInternal(inflater, R.layout.fragment_healthone_coupon, null, false, component);
  }

  public static FragmentHealthoneCouponBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view is expected to come from
    // fragment_healthone_coupon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is untyped, so the result is cast to this class.
    return (FragmentHealthoneCouponBinding)bind(component, view, R.layout.fragment_healthone_coupon);
  }
}
