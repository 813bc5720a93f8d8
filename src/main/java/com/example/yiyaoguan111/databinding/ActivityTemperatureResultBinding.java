/*
 * Typed binding for the activity_temperature_result layout: one final, non-null field per
 * referenced view, the nested CommonTitleBinding of the included title, and three nullable Boolean
 * binding variables. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass implements the abstract setters, stores each
 * value in its protected field and schedules a rebind. Each getter returns the last stored value,
 * so it reads null until its setter has run.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityTemperatureResultBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LRecyclerView recyList;

  @NonNull
  public final CheckBox shopCarCheck;

  /**
   * This is the included layout's binding object, not a view, so the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvAddData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View viewHead;

  /**
   * The three backing fields stay null until set; the binding pass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mAllChecked;

  @Bindable
  protected Boolean mHasChecked;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments come
   * from the subclass's slot array and are stored as given.
   */
  protected ActivityTemperatureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fakeStatusBar, ImageView ivHead, ImageView ivMore,
      LinearLayout llEdit, LinearLayout llMore, LRecyclerView recyList, CheckBox shopCarCheck,
      CommonTitleBinding title, TextView tvAddData, TextView tvCancel, TextView tvDelete,
      TextView tvTransfer, View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llEdit = llEdit;
    this.llMore = llMore;
    this.recyList = recyList;
    this.shopCarCheck = shopCarCheck;
    this.title = title;
    this.tvAddData = tvAddData;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTransfer = tvTransfer;
    this.viewHead = viewHead;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change on the
   * next binding pass, not during this call.
   */
  public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setAllChecked(@Nullable Boolean AllChecked);

  @Nullable
  public Boolean getAllChecked() {
    return mAllChecked;
  }

  public abstract void setHasChecked(@Nullable Boolean HasChecked);

  @Nullable
  public Boolean getHasChecked() {
    return mHasChecked;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTemperatureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureResultBinding>inflateInternal(inflater, R.layout.activity_temperature_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityTemperatureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureResultBinding>inflateInternal(inflater, R.layout.activity_temperature_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from
   * activity_temperature_result.
   */
  public static ActivityTemperatureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTemperatureResultBinding)bind(component, view, R.layout.activity_temperature_result);
  }
}
