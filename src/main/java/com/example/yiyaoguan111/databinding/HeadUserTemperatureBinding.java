/*
 * Declares the typed view holder for the head_user_temperature layout, with seven public view
 * fields and two bindable values, isShowData and detailItem, whose setters a concrete subclass
 * implements. Instances come from the static inflate overloads, which inflate
 * R.layout.head_user_temperature, or from bind on an existing view. Callers then set the two
 * values and can read them back through the getters.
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

public abstract class HeadUserTemperatureBinding extends ViewDataBinding {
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
   * Holds the last value given to setIsShowData; it is false until then.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Holds the last item given to setDetailItem; it is null until then.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Stores the views that the subclass located; the parameter order must match the order in which
   * the subclass passes its array slots.
   */
  protected HeadUserTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations must assign mIsShowData here, since getIsShowData reads only that field.
   */
  public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  /**
   * Implementations must assign mDetailItem here so that getDetailItem reflects the new item.
   */
  public abstract void setDetailItem(DetailList detailItem);

  public DetailList getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static HeadUserTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-aware inflate paths reach inflateInternal here with the head_user_temperature
   * layout id.
   */
  @NonNull
  @Deprecated
  public static HeadUserTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserTemperatureBinding>inflateInternal(inflater, R.layout.head_user_temperature, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static HeadUserTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserTemperatureBinding>inflateInternal(inflater, R.layout.head_user_temperature, null, false, component);
  }

  /**
   * Binds a view that was already inflated from head_user_temperature.
   */
  public static HeadUserTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserTemperatureBinding)bind(component, view, R.layout.head_user_temperature);
  }
}
