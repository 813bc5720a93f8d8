/*
 * Gives typed access to the views of the R.layout.fragment_clockin layout, with clRoot as its
 * root. It declares no binding variables, so a caller only inflates or binds it and then works
 * with the six view fields directly. Every inflate and bind overload passes the same layout id to
 * ViewDataBinding and casts the result to this type.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class FragmentClockinBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView center;

  /**
   * The layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Views must arrive in field order; several share the LinearLayout type, so a swap would still
   * compile.
   */
  protected FragmentClockinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView center, ConstraintLayout clRoot, LinearLayout llLeft,
      LinearLayout llMiddle, LinearLayout llRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.center = center;
    this.clRoot = clRoot;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
  }

  /**
   * Passes the default component, which may be null. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockinBinding>inflateInternal(inflater, R.layout.fragment_clockin, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClockinBinding>inflateInternal(inflater, R.layout.fragment_clockin, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_clockin instead of creating one.
   */
  public static FragmentClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClockinBinding)bind(component, view, R.layout.fragment_clockin);
  }
}
