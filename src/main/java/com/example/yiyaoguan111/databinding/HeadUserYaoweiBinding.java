/*
 * Declares the views and the two bindable variables of the head_user_yaowei layout, and leaves the
 * setters to a subclass, which also schedules rebinding. The static inflate and bind methods are
 * the entry points. The shorter overloads fill in DataBindingUtil's default component, and the
 * longer ones pass the layout id to ViewDataBinding, which builds the binding object or attaches
 * it to an existing view.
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

public abstract class HeadUserYaoweiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvTep;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Written by the subclass setters before they mark their dirty bit; the getters below only read
   * these fields back.
   */
  @Bindable
  protected boolean mIsShowData;

  @Bindable
  protected DetailList mDetailItem;

  /**
   * Receives views that were already located in the layout; _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected HeadUserYaoweiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, BottomSwitchRecordView switchRecord,
      TextView tvDate, TextView tvResultInfo, TextView tvTep, TextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvResultInfo = tvResultInfo;
    this.tvTep = tvTep;
    this.tvWeightUnit = tvWeightUnit;
  }

  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  public abstract void setDetailItem(@Nullable DetailList detailItem);

  public DetailList getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static HeadUserYaoweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserYaoweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to R.layout.head_user_yaowei, so the returned binding always matches
    // that layout.
    return ViewDataBinding.<HeadUserYaoweiBinding>inflateInternal(inflater, R.layout.head_user_yaowei, root, attachToRoot, component);
  }

  @NonNull
  public static HeadUserYaoweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserYaoweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<HeadUserYaoweiBinding>inflateInternal(inflater, R.layout.head_user_yaowei, null, false, component);
  }

  public static HeadUserYaoweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserYaoweiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a head_user_yaowei layout; the result is cast to this type.
    return (HeadUserYaoweiBinding)bind(component, view, R.layout.head_user_yaowei);
  }
}
