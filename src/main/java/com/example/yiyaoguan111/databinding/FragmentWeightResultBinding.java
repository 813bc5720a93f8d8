/*
 * Declares the typed handle to the fragment_weight_result layout. Thirteen public final fields
 * hold twelve of its views plus title, which is a CommonTitleBinding rather than a view. Three
 * nullable Boolean variables are bindable: isEditMode, allChecked and hasChecked. Each has a
 * getter here and an abstract setter, which the concrete subclass implements to record the change
 * and refresh the views. Instances come from inflate, which builds the tree from the layout, or
 * from bind, which wraps an existing tree; both go through ViewDataBinding.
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

public abstract class FragmentWeightResultBinding extends ViewDataBinding {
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
   * Unlike the other fields, this holds a CommonTitleBinding object, not a view.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecodeData;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View viewHead;

  /**
   * Backing values for the three bindable variables. Each is null until its setter runs, so
   * readers of the getters must allow for null.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mAllChecked;

  @Bindable
  protected Boolean mHasChecked;

  /**
   * Parameters follow the fields in order. The subclass passes each view already resolved, so any
   * change to the layout's views must be mirrored here and in that subclass.
   */
  protected FragmentWeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, ImageView ivHead, ImageView ivMore, LinearLayout llEdit,
      LinearLayout llMore, LRecyclerView recyList, CheckBox shopCarCheck, CommonTitleBinding title,
      TextView tvCancel, TextView tvDelete, TextView tvRecodeData, TextView tvTransfer,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llEdit = llEdit;
    this.llMore = llMore;
    this.recyList = recyList;
    this.shopCarCheck = shopCarCheck;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRecodeData = tvRecodeData;
    this.tvTransfer = tvTransfer;
    this.viewHead = viewHead;
  }

  /**
   * Each setter is left to the subclass so it can mark its variable changed and schedule a rebind.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setAllChecked(@Nullable Boolean allChecked);

  @Nullable
  public Boolean getAllChecked() {
    return mAllChecked;
  }

  public abstract void setHasChecked(@Nullable Boolean hasChecked);

  @Nullable
  public Boolean getHasChecked() {
    return mHasChecked;
  }

  @NonNull
  public static FragmentWeightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the actual inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weight_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_weight_result, attaching the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWeightResultBinding>inflateInternal(inflater, R.layout.fragment_weight_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weight_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentWeightResultBinding>inflateInternal(inflater, R.layout.fragment_weight_result, null, false, component);
  }

  public static FragmentWeightResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWeightResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_weight_result.
    return (FragmentWeightResultBinding)bind(component, view, R.layout.fragment_weight_result);
  }
}
