/*
 * Gives typed access to six views of the fragment_healthone_mall layout, including a
 * CustomWebView, a Button and a TextView, and supplies the same inflate and bind factories as the
 * other fragment bindings. Each factory routes fragment_healthone_mall into ViewDataBinding. A
 * concrete subclass then fills the final fields through the protected constructor. Callers
 * normally use the inflate variants without a component, or bind(View); the overloads that take a
 * component are deprecated.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.CustomWebView;

public abstract class FragmentHealthoneMallBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Button returnData;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomWebView webview;

  @NonNull
  public final LinearLayout wuwangluoLinear;

  /**
   * Argument order is the contract a subclass must follow. Button is a TextView, so swapping
   * returnData and title would still compile.
   */
  protected FragmentHealthoneMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fakeStatusBar, ImageButton ivBack, Button returnData,
      TextView title, CustomWebView webview, LinearLayout wuwangluoLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.returnData = returnData;
    this.title = title;
    this.webview = webview;
    this.wuwangluoLinear = wuwangluoLinear;
  }

  @NonNull
  public static FragmentHealthoneMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the inflated tree to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentHealthoneMallBinding>inflateInternal(inflater, R.layout.fragment_healthone_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentHealthoneMallBinding>inflateInternal(inflater, R.layout.fragment_healthone_mall, null, false, component);
  }

  public static FragmentHealthoneMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a root inflated from fragment_healthone_mall; another layout yields a
    // different binding class, and the cast fails.
    return (FragmentHealthoneMallBinding)bind(component, view, R.layout.fragment_healthone_mall);
  }
}
