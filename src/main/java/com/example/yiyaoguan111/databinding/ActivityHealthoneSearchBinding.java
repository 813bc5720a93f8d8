/*
 * Abstract binding type for the activity_healthone_search layout. It exposes the layout's search
 * EditText, status-bar spacer, FrameLayout container, back ImageView and search TextView as final
 * fields. Callers get an instance through the static inflate or bind methods. All of these route
 * to ViewDataBinding with R.layout.activity_healthone_search and, where no component is given, use
 * the default DataBindingComponent from DataBindingUtil. A concrete subclass resolves the views
 * and hands them to the protected constructor, which stores each one once.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivityHealthoneSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view fields are
   * assigned here and never reassigned.
   */
  protected ActivityHealthoneSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      View fakeStatusBar,
      FrameLayout flContainer,
      ImageView ivBack,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityHealthoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated views get layout params from the
    // parent but are not added to it.
    return ViewDataBinding.<ActivityHealthoneSearchBinding>inflateInternal(inflater, R.layout.activity_healthone_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the layout root's layout params until the
    // caller adds the root to a parent.
    return ViewDataBinding.<ActivityHealthoneSearchBinding>inflateInternal(inflater, R.layout.activity_healthone_search, null, false, component);
  }

  public static ActivityHealthoneSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthoneSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_healthone_search layout.
    return (ActivityHealthoneSearchBinding)bind(component, view, R.layout.activity_healthone_search);
  }
}
