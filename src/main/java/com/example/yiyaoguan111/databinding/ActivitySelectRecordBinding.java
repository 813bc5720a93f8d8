/*
 * Holds typed references to the views of activity_select_record, including a FrameLayout
 * container, a RecyclerView named recordList and several TextViews, and provides static inflate
 * and bind helpers. The layout declares no variables, so there are no setters. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal, and both bind overloads resolve to
 * ViewDataBinding's bind for this layout.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class ActivitySelectRecordBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivBack;

  public final LinearLayout llEdit;

  public final RecyclerView recordList;

  public final TextView tvAddRecord;

  public final TextView tvTip;

  public final TextView tvTitle;

  public final TextView tvTranfer;

  /**
   * Assigns the eight views passed in by the concrete subclass. Four of them are TextViews, so
   * swapping those arguments compiles but mixes up the fields.
   */
  protected ActivitySelectRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, LinearLayout llEdit, RecyclerView recordList,
      TextView tvAddRecord, TextView tvTip, TextView tvTitle, TextView tvTranfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llEdit = llEdit;
    this.recordList = recordList;
    this.tvAddRecord = tvAddRecord;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTranfer = tvTranfer;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static ActivitySelectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and inflates R.layout.activity_select_record.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRecordBinding>inflateInternal(inflater, R.layout.activity_select_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySelectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRecordBinding>inflateInternal(inflater, R.layout.activity_select_record, null, false, component);
  }

  public static ActivitySelectRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for this layout, so the view must be that layout's
   * root.
   */
  @Deprecated
  public static ActivitySelectRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectRecordBinding)bind(component, view, R.layout.activity_select_record);
  }
}
