/*
 * Declares the views and the two bindable variables of the head_user_xuezhi layout: a show-data
 * flag and a DetailList record. View references are given once to the constructor and stay final.
 * The inflate and bind factories hand R.layout.head_user_xuezhi to ViewDataBinding, so the object
 * returned is the subclass that implements the two setters. Callers change the variables only
 * through those setters; the getters just read the protected fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public abstract class HeadUserXuezhiBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and marked non-null; the subclass shows or
   * hides this card according to the flag.
   */
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final TextView tvDate;

  /**
   * Each value view has a matching unit view. Only the value views receive item data; the unit
   * views keep whatever text the layout gives them.
   */
  @NonNull
  public final TextView tvLipoproteinCholFStr;

  @NonNull
  public final TextView tvLipoproteinCholFStrUnit;

  @NonNull
  public final TextView tvLowDensityLipoproteinFStr;

  @NonNull
  public final TextView tvLowDensityLipoproteinFStrUnit;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvTotalCholFstr;

  @NonNull
  public final TextView tvTriglycerideFStr;

  @NonNull
  public final TextView tvTriglycerideFStrUnit;

  @NonNull
  public final TextView tvTvTotalCholFstrUnit;

  @Bindable
  protected boolean mIsShowData;

  /**
   * May be null. In that case the subclass binds null to every value view.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * _localFieldCount sizes the tracking of observable fields in ViewDataBinding. The subclass
   * passes 0.
   */
  protected HeadUserXuezhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, BottomSwitchRecordView switchRecord,
      TextView tvDate, TextView tvLipoproteinCholFStr, TextView tvLipoproteinCholFStrUnit,
      TextView tvLowDensityLipoproteinFStr, TextView tvLowDensityLipoproteinFStrUnit,
      TextView tvResultInfo, TextView tvTotalCholFstr, TextView tvTriglycerideFStr,
      TextView tvTriglycerideFStrUnit, TextView tvTvTotalCholFstrUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvLipoproteinCholFStr = tvLipoproteinCholFStr;
    this.tvLipoproteinCholFStrUnit = tvLipoproteinCholFStrUnit;
    this.tvLowDensityLipoproteinFStr = tvLowDensityLipoproteinFStr;
    this.tvLowDensityLipoproteinFStrUnit = tvLowDensityLipoproteinFStrUnit;
    this.tvResultInfo = tvResultInfo;
    this.tvTotalCholFstr = tvTotalCholFstr;
    this.tvTriglycerideFStr = tvTriglycerideFStr;
    this.tvTriglycerideFStrUnit = tvTriglycerideFStrUnit;
    this.tvTvTotalCholFstrUnit = tvTvTotalCholFstrUnit;
  }

  /**
   * Writing mIsShowData directly would skip the dirty bit and the rebind, so the views would not
   * update.
   */
  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  public abstract void setDetailItem(DetailList detailItem);

  public DetailList getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static HeadUserXuezhiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static HeadUserXuezhiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeadUserXuezhiBinding>inflateInternal(inflater, R.layout.head_user_xuezhi, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated root gets no layout params from a container.
   */
  @NonNull
  public static HeadUserXuezhiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserXuezhiBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HeadUserXuezhiBinding>inflateInternal(inflater, R.layout.head_user_xuezhi, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from head_user_xuezhi, instead of inflating a new
   * one.
   */
  public static HeadUserXuezhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static HeadUserXuezhiBinding bind(@NonNull View view, Object component) {
    return (HeadUserXuezhiBinding)bind(component, view, R.layout.head_user_xuezhi);
  }
}
