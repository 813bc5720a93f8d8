/*
 * Declares the typed view of the head_user_gumidu layout for data binding. It holds a final
 * reference to each view that has an id, plus two bindable variables: a visibility flag and a
 * GumiduEntity. The static inflate and bind factories all hand this layout's resource id to
 * ViewDataBinding, which creates the matching concrete binding. Callers then supply data through
 * the abstract setters, whose implementations decide how values reach the views, and the getters
 * return what the setters last stored.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

/**
 * @see com.example.yiyaoguan111.R.layout#head_user_gumidu
 */
public abstract class HeadUserGumiduBinding extends ViewDataBinding {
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
  public final TextView tvZValue;

  @NonNull
  public final TextView tvZValueTip;

  /**
   * Typed as LinearLayout, so code that uses this field can call LinearLayout methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout viewBak;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Holds the last value given to setIsShowData.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Holds the last GumiduEntity given to setDetailItem; it is null until one is set.
   */
  @Bindable
  protected GumiduEntity mDetailItem;

  /**
   * The concrete binding passes views in exactly this order. Many arguments share the type
   * TextView or View, so swapping two would still compile and bind the wrong view to a field.
   */
  protected HeadUserGumiduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, ImageView ivResult,
      BottomSwitchRecordView switchRecord, TextView tvDate, TextView tvHighPressure,
      TextView tvHighPressureUnit, TextView tvLowPressure, TextView tvLowPressureUnit,
      TextView tvPlus, TextView tvPlusUnit, TextView tvResult, TextView tvResultInfo,
      TextView tvZValue, TextView tvZValueTip, LinearLayout viewBak, View viewLine1, View viewLine2,
      View viewLine3) {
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
    this.tvZValue = tvZValue;
    this.tvZValueTip = tvZValueTip;
    this.viewBak = viewBak;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind as well as
   * store the value.
   */
  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  /**
   * Takes a GumiduEntity, and the implementation decides which of its values reach which views.
   */
  public abstract void setDetailItem(GumiduEntity detailItem);

  public GumiduEntity getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default DataBindingComponent. The root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static HeadUserGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller pick the binding component, and the parent-aware
   * overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static HeadUserGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserGumiduBinding>inflateInternal(inflater, R.layout.head_user_gumidu, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, by passing null and false to the inflater.
   */
  @NonNull
  public static HeadUserGumiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserGumiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserGumiduBinding>inflateInternal(inflater, R.layout.head_user_gumidu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast assumes
   * the binding for that view is of this type.
   */
  public static HeadUserGumiduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserGumiduBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserGumiduBinding)bind(component, view, R.layout.head_user_gumidu);
  }
}
