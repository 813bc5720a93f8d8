/*
 * Declares the typed view of the head_user_blood_pressure layout for data binding. It holds one
 * final field for each view that has an id, plus two bindable variables that
 * HeadUserBloodPressureBindingImpl pushes into those views. Callers get an instance through the
 * static inflate or bind factories, which all pass this layout's resource id to ViewDataBinding.
 * They then supply data with setIsShowData and setDetailItem, and the getters return the last
 * value a setter stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

/**
 * @see com.example.yiyaoguan111.R.layout#head_user_blood_pressure
 */
public abstract class HeadUserBloodPressureBinding extends ViewDataBinding {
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
  public final TextView tvHighPressure;

  @NonNull
  public final TextView tvHighPressureUnit;

  @NonNull
  public final TextView tvLowPressure;

  @NonNull
  public final TextView tvLowPressureUnit;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final View viewBak;

  /**
   * Holds the last value given to setIsShowData; the implementation reads it on rebind to pick the
   * visibility of the data views.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Holds the last DetailList given to setDetailItem. It is null until one is set, and the
   * implementation then writes null texts.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Receives views the implementation has already looked up, in a fixed order. Several arguments
   * share the type TextView, so swapping two would still compile and bind the wrong view to a
   * field. The fields are final, so each reference is fixed for the life of the binding.
   */
  protected HeadUserBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, ImageView ivResult,
      BottomSwitchRecordView switchRecord, TextView tvDate, TextView tvHighPressure,
      TextView tvHighPressureUnit, TextView tvLowPressure, TextView tvLowPressureUnit,
      TextView tvPlus, TextView tvPlusUnit, TextView tvResult, TextView tvResultInfo,
      View viewBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.ivResult = ivResult;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvHighPressure = tvHighPressure;
    this.tvHighPressureUnit = tvHighPressureUnit;
    this.tvLowPressure = tvLowPressure;
    this.tvLowPressureUnit = tvLowPressureUnit;
    this.tvPlus = tvPlus;
    this.tvPlusUnit = tvPlusUnit;
    this.tvResult = tvResult;
    this.tvResultInfo = tvResultInfo;
    this.viewBak = viewBak;
  }

  /**
   * Left abstract so the implementation can set its dirty bit and request a rebind as well as
   * store the value.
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
   * Uses the default DataBindingComponent. The root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static HeadUserBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the binding component, and the parent-aware
   * overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static HeadUserBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserBloodPressureBinding>inflateInternal(inflater, R.layout.head_user_blood_pressure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by passing null and false to the inflater.
   */
  @NonNull
  public static HeadUserBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserBloodPressureBinding>inflateInternal(inflater, R.layout.head_user_blood_pressure, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast assumes
   * the binding for that view is of this type.
   */
  public static HeadUserBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserBloodPressureBinding)bind(component, view, R.layout.head_user_blood_pressure);
  }
}
