/*
 * Declares the view references and bindable state of the base user health data detail layout. Five
 * values drive the layout: allChecked, hasChecked and isEditMode as nullable Booleans, and imgBak
 * and defaultImgBak as ints. Each is read through a concrete getter and written through an
 * abstract setter that a subclass must implement to update the views. Views are assigned once in
 * the constructor, and the static inflate and bind methods create the matching binding for this
 * layout id through the data binding library.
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

public abstract class ActivityBaseUserHealthDataDetailBinding extends ViewDataBinding {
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
   * Binding of an included common title layout, passed in by the subclass.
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

  @Bindable
  protected Boolean mAllChecked;

  @Bindable
  protected Boolean mHasChecked;

  /**
   * The int properties are 0 until set, while the Boolean ones start as null.
   */
  @Bindable
  protected int mImgBak;

  @Bindable
  protected int mDefaultImgBak;

  @Bindable
  protected Boolean mIsEditMode;

  protected ActivityBaseUserHealthDataDetailBinding(Object _bindingComponent, View _root,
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
   * Abstract, so each concrete binding decides how storing the value refreshes the views; the
   * annotation allows null.
   */
  public abstract void setAllChecked(@Nullable Boolean allChecked);

  /**
   * Returns the last stored value, or null if setAllChecked has never been called.
   */
  @Nullable
  public Boolean getAllChecked() {
    return mAllChecked;
  }

  public abstract void setHasChecked(@Nullable Boolean hasChecked);

  @Nullable
  public Boolean getHasChecked() {
    return mHasChecked;
  }

  public abstract void setImgBak(int imgBak);

  /**
   * Returns 0 until setImgBak is called, since int fields start at zero.
   */
  public int getImgBak() {
    return mImgBak;
  }

  public abstract void setDefaultImgBak(int defaultImgBak);

  public int getDefaultImgBak() {
    return mDefaultImgBak;
  }

  /**
   * null is allowed, so layout expressions that read it must handle a third state besides true and
   * false.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Inflates activity_base_user_health_data_detail with the default component and returns its
   * binding.
   */
  @NonNull
  public static ActivityBaseUserHealthDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUserHealthDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseUserHealthDataDetailBinding>inflateInternal(inflater, R.layout.activity_base_user_health_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseUserHealthDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUserHealthDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseUserHealthDataDetailBinding>inflateInternal(inflater, R.layout.activity_base_user_health_data_detail, null, false, component);
  }

  /**
   * Expects a view that was inflated from this same layout.
   */
  public static ActivityBaseUserHealthDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseUserHealthDataDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaseUserHealthDataDetailBinding)bind(component, view, R.layout.activity_base_user_health_data_detail);
  }
}
