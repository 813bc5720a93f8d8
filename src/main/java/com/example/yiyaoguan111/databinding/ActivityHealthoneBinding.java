/*
 * Holds references to the two views of activity_healthone, a SlidingTabLayout named bottomTab and
 * a FrameLayout named fragmentContainer. It supplies static inflate and bind methods for that
 * layout. The short overloads fetch DataBindingUtil's default component and forward to the longer
 * ones. Those call ViewDataBinding with the layout id and return the result as this class.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

public abstract class ActivityHealthoneBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout bottomTab;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The subclass passes in the tab view and the container it located, and each final field is set
   * here once.
   */
  protected ActivityHealthoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout bottomTab, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityHealthoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null and is forwarded unchanged.
    return ViewDataBinding.<ActivityHealthoneBinding>inflateInternal(inflater, R.layout.activity_healthone, null, false, component);
  }

  @NonNull
  public static ActivityHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent; otherwise the caller must add it.
    return ViewDataBinding.<ActivityHealthoneBinding>inflateInternal(inflater, R.layout.activity_healthone, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealthoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_healthone.
    return (ActivityHealthoneBinding)bind(component, view, R.layout.activity_healthone);
  }
}
