/*
 * Declares the views and the two bindable variables of the head_user_yandi layout: a show-data
 * flag and a YanDiEntity, where the sibling headers use a DetailList. Its views include a result
 * image and an AppCompatTextView status label. The inflate and bind factories pass
 * R.layout.head_user_yandi to ViewDataBinding, which returns the subclass that implements the two
 * setters; the getters only read the protected fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public abstract class HeadUserYandiBinding extends ViewDataBinding {
  /**
   * Every view reference is fixed by the constructor and marked non-null.
   */
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultInfo;

  /**
   * Declared as an AppCompatTextView rather than a plain TextView, so callers get that type
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  @Bindable
  protected boolean mIsShowData;

  /**
   * Typed as YanDiEntity, so the DetailList-based setters of the other headers do not apply here.
   */
  @Bindable
  protected YanDiEntity mDetailItem;

  /**
   * The view arguments must arrive in this order. _localFieldCount goes to ViewDataBinding to size
   * the tracking of observed fields.
   */
  protected HeadUserYandiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, ImageView ivResult,
      BottomSwitchRecordView switchRecord, TextView tvDate, TextView tvResult,
      TextView tvResultInfo, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.ivResult = ivResult;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvResultInfo = tvResultInfo;
    this.tvStatus = tvStatus;
  }

  /**
   * Setting the variable must go through this abstract setter so that the subclass can mark it
   * dirty and rebind.
   */
  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  public abstract void setDetailItem(YanDiEntity detailItem);

  public YanDiEntity getDetailItem() {
    return mDetailItem;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static HeadUserYandiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserYandiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeadUserYandiBinding>inflateInternal(inflater, R.layout.head_user_yandi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static HeadUserYandiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserYandiBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HeadUserYandiBinding>inflateInternal(inflater, R.layout.head_user_yandi, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from head_user_yandi, using the default component.
   */
  public static HeadUserYandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static HeadUserYandiBinding bind(@NonNull View view, Object component) {
    return (HeadUserYandiBinding)bind(component, view, R.layout.head_user_yandi);
  }
}
