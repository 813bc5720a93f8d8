/*
 * Holds the three views of the header_fragment_sleepmusic layout and offers static factories that
 * inflate that layout or bind to it. It declares no bindable variables or setters; it only keeps
 * references to the views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HeaderFragmentSleepmusicBinding extends ViewDataBinding {
  @NonNull
  public final View gradientBak;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * The three views arrive already located in the layout and are kept as final public fields.
   */
  protected HeaderFragmentSleepmusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradientBak, ShapeableImageView ivBanner, AppCompatImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientBak = gradientBak;
    this.ivBanner = ivBanner;
    this.ivHead = ivHead;
  }

  @NonNull
  public static HeaderFragmentSleepmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFragmentSleepmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here resolves to R.layout.header_fragment_sleepmusic, so the returned binding
    // always matches that layout.
    return ViewDataBinding.<HeaderFragmentSleepmusicBinding>inflateInternal(inflater, R.layout.header_fragment_sleepmusic, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFragmentSleepmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFragmentSleepmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<HeaderFragmentSleepmusicBinding>inflateInternal(inflater, R.layout.header_fragment_sleepmusic, null, false, component);
  }

  public static HeaderFragmentSleepmusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFragmentSleepmusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a header_fragment_sleepmusic layout; the result is cast to this
    // type.
    return (HeaderFragmentSleepmusicBinding)bind(component, view, R.layout.header_fragment_sleepmusic);
  }
}
