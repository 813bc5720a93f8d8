/*
 * Holds typed references to the seven views of activity_health_top_news, among them an
 * LRecyclerView list and a LinearLayout named empty. It also gives static inflate and bind entry
 * points for that layout. Overloads without a component look up DataBindingUtil's default
 * component and delegate, so every route reaches ViewDataBinding with the same layout id and
 * returns this type.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityHealthTopNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final LRecyclerView topnewsList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies each view taken from the layout, and each final field is assigned
   * exactly once here.
   */
  protected ActivityHealthTopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout empty, View fakeStatusBar, ConstraintLayout headerTitle,
      ConstraintLayout listRoot, LRecyclerView topnewsList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.empty = empty;
    this.fakeStatusBar = fakeStatusBar;
    this.headerTitle = headerTitle;
    this.listRoot = listRoot;
    this.topnewsList = topnewsList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHealthTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach; the caller places the returned root itself.
    return ViewDataBinding.<ActivityHealthTopNewsBinding>inflateInternal(inflater, R.layout.activity_health_top_news, null, false, component);
  }

  @NonNull
  public static ActivityHealthTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<ActivityHealthTopNewsBinding>inflateInternal(inflater, R.layout.activity_health_top_news, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealthTopNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthTopNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_health_top_news.
    return (ActivityHealthTopNewsBinding)bind(component, view, R.layout.activity_health_top_news);
  }
}
