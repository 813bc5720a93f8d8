/*
 * Exposes four views of R.layout.fragment_wx_login as final fields: a back ImageButton, a
 * DrawableCenterTextView, a CheckBox and a TextView. It also offers static factories for the
 * binding. Every inflate overload calls ViewDataBinding.inflateInternal with the layout id. The
 * bind overloads attach to a view that was already inflated. Both fall back to the default
 * DataBindingComponent when none is given. A subclass locates the views and passes them to the
 * protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.DrawableCenterTextView;

public abstract class FragmentWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final DrawableCenterTextView btnWxLogin;

  @NonNull
  public final CheckBox cbLoginAggrement;

  @NonNull
  public final TextView mobileLogin;

  /**
   * The four views must come from the inflated tree in this order. _localFieldCount is the number
   * of observable fields the subclass will watch.
   */
  protected FragmentWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack,
      DrawableCenterTextView btnWxLogin,
      CheckBox cbLoginAggrement,
      TextView mobileLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once here, so each binding keeps the same view references for
    // its whole life.
    this.btnBack = btnBack;
    this.btnWxLogin = btnWxLogin;
    this.cbLoginAggrement = cbLoginAggrement;
    this.mobileLogin = mobileLogin;
  }

  @NonNull
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout params if it is not null.
    return ViewDataBinding.<FragmentWxLoginBinding>inflateInternal(inflater, R.layout.fragment_wx_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it relies on the variant below that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, without parent layout params, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentWxLoginBinding>inflateInternal(inflater, R.layout.fragment_wx_login, null, false, component);
  }

  public static FragmentWxLoginBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_wx_login.
    return (FragmentWxLoginBinding)bind(component, view, R.layout.fragment_wx_login);
  }
}
