/*
 * Gives typed access to the views of the R.layout.fragment_alink_wxbind layout and holds the
 * TokenResult that the layout displays. Each static inflate and bind overload ends in a
 * ViewDataBinding call with that layout id, and the returned concrete binding fills the final view
 * fields in its constructor. Callers then pass a result through setTokenResult, which the subclass
 * stores in mTokenResult and uses to refresh the mobile and operator text.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.lkme.linkaccount.callback.TokenResult;

import com.example.yiyaoguan111.R;

public abstract class FragmentAlinkWxbindBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Button tvBind;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOtherBind;

  @Bindable
  protected TokenResult mTokenResult;

  protected FragmentAlinkWxbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, View fakeStatusBar, Button tvBind, TextView tvMobile, TextView tvOperator,
      TextView tvOtherBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.tvBind = tvBind;
    this.tvMobile = tvMobile;
    this.tvOperator = tvOperator;
    this.tvOtherBind = tvOtherBind;
  }

  /**
   * Abstract here. getTokenResult only reports mTokenResult, so an implementation has to store the
   * value there for it to be read back.
   */
  public abstract void setTokenResult(@Nullable TokenResult tokenResult);

  @Nullable
  public TokenResult getTokenResult() {
    return mTokenResult;
  }

  /**
   * Uses the app-wide default component, which may be null. With attachToRoot false, the parent
   * only supplies layout parameters and the inflated root is not added to it.
   */
  @NonNull
  public static FragmentAlinkWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlinkWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlinkWxbindBinding>inflateInternal(inflater, R.layout.fragment_alink_wxbind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAlinkWxbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlinkWxbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlinkWxbindBinding>inflateInternal(inflater, R.layout.fragment_alink_wxbind, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_alink_wxbind instead of inflating a new one.
   */
  public static FragmentAlinkWxbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlinkWxbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlinkWxbindBinding)bind(component, view, R.layout.fragment_alink_wxbind);
  }
}
