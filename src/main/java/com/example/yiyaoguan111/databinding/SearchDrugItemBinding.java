/*
 * Exposes the LinearLayout and TextView of the search_drug_item layout as typed fields and
 * provides static ways to inflate that layout or bind a view already built from it. The overloads
 * without a component supply DataBindingUtil's default one and delegate, so inflation and binding
 * both run through ViewDataBinding keyed by R.layout.search_drug_item.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class SearchDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the two views are kept as final references.
   */
  protected SearchDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView titleCenterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.titleCenterTv = titleCenterTv;
  }

  @NonNull
  public static SearchDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached even if attachToRoot is true, and the view gets no
    // parent layout parameters.
    return ViewDataBinding.<SearchDrugItemBinding>inflateInternal(inflater, R.layout.search_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and no attaching.
    return ViewDataBinding.<SearchDrugItemBinding>inflateInternal(inflater, R.layout.search_drug_item, null, false, component);
  }

  public static SearchDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the concrete SearchDrugItemBinding subclass for
    // this view.
    return (SearchDrugItemBinding)bind(component, view, R.layout.search_drug_item);
  }
}
