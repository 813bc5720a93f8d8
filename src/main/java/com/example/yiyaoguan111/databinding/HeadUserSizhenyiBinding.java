/*
 * Declares the typed view of the head_user_sizhenyi layout for data binding. It holds final
 * references to the views that have ids, several of them AppCompatTextView, plus two bindable
 * variables: a visibility flag and a SiZhenYiEntity. The static factories pass this layout's id to
 * ViewDataBinding, which builds the concrete binding. Data then flows in through the abstract
 * setters, and the getters return the last stored values.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

/**
 * @see com.example.yiyaoguan111.R.layout#head_user_sizhenyi
 */
public abstract class HeadUserSizhenyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvFeiFu;

  @NonNull
  public final AppCompatTextView tvFeiFuTitle;

  @NonNull
  public final TextView tvHealthReport;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final AppCompatTextView tvTiZhi;

  @NonNull
  public final AppCompatTextView tvTiZhiTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setIsShowData.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Holds the last item given to setDetailItem. It is null until one is set, and the
   * implementation then shows null texts.
   */
  @Bindable
  protected SiZhenYiEntity mDetailItem;

  /**
   * Arguments arrive in this fixed order from the implementation's bindings array. Several share
   * the type AppCompatTextView or TextView, so a swap would still compile.
   */
  protected HeadUserSizhenyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, BottomSwitchRecordView switchRecord, TextView tvDate,
      AppCompatTextView tvFeiFu, AppCompatTextView tvFeiFuTitle, TextView tvHealthReport,
      TextView tvResultInfo, AppCompatTextView tvTiZhi, AppCompatTextView tvTiZhiTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvFeiFu = tvFeiFu;
    this.tvFeiFuTitle = tvFeiFuTitle;
    this.tvHealthReport = tvHealthReport;
    this.tvResultInfo = tvResultInfo;
    this.tvTiZhi = tvTiZhi;
    this.tvTiZhiTitle = tvTiZhiTitle;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the implementation decides how a new value is stored and applied.
   */
  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  public abstract void setDetailItem(SiZhenYiEntity detailItem);

  public SiZhenYiEntity getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default DataBindingComponent. The root gives layout parameters and is the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static HeadUserSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserSizhenyiBinding>inflateInternal(inflater, R.layout.head_user_sizhenyi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HeadUserSizhenyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserSizhenyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserSizhenyiBinding>inflateInternal(inflater, R.layout.head_user_sizhenyi, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component, and casts the result to
   * this type.
   */
  public static HeadUserSizhenyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserSizhenyiBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserSizhenyiBinding)bind(component, view, R.layout.head_user_sizhenyi);
  }
}
