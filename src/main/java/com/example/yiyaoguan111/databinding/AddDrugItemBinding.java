/*
 * Declares typed handles for the four id'd views of the add drug item layout, along with static
 * factories that inflate that layout or bind an existing view. The constructor stores each view
 * once in a final field. Every factory ends in the base class's inflateInternal or bind, keyed by
 * add_drug_item, and the result is cast to this type.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class AddDrugItemBinding extends ViewDataBinding {
  /**
   * A CheckBox, despite its name.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * The view arguments must match the order in which the implementing class casts its mapped
   * slots.
   */
  protected AddDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivCheck, AppCompatImageView ivDelete, LinearLayout llRoot, TextView titleCenterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.llRoot = llRoot;
    this.titleCenterTv = titleCenterTv;
  }

  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the row view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDrugItemBinding>inflateInternal(inflater, R.layout.add_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to insert the returned view
    // itself.
    return ViewDataBinding.<AddDrugItemBinding>inflateInternal(inflater, R.layout.add_drug_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated add_drug_item layout.
   */
  public static AddDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddDrugItemBinding)bind(component, view, R.layout.add_drug_item);
  }
}
