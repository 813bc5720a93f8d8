/*
 * Typed holder for the two views of fragment_healthone_coupon_list: an LRecyclerView for the
 * coupons and a LinearLayout for the empty state. Its inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. Its bind overloads wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentHealthoneCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView couponList;

  @NonNull
  public final LinearLayout empty;

  /**
   * Stores the list and empty-state views after the base constructor has registered the root and
   * field count.
   */
  protected FragmentHealthoneCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LRecyclerView couponList, LinearLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
    this.empty = empty;
  }

  @NonNull
  public static FragmentHealthoneCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentHealthoneCouponListBinding>inflateInternal(inflater, R.layout.fragment_healthone_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root view detached, for the caller to
    // add.
    return ViewDataBinding.<FragmentHealthoneCouponListBinding>inflateInternal(inflater, R.layout.fragment_healthone_coupon_list, null, false, component);
  }

  public static FragmentHealthoneCouponListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns an untyped binding, so it is cast here; the view should be inflated
    // from fragment_healthone_coupon_list.
    return (FragmentHealthoneCouponListBinding)bind(component, view, R.layout.fragment_healthone_coupon_list);
  }
}
