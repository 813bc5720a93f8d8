/*
 * Declares the typed view holder for the head_user_weight layout, with eight public view fields
 * and two bindable values, isShowData and detailItem, whose setters are abstract and must be
 * implemented by a subclass. Static inflate overloads inflate R.layout.head_user_weight, and bind
 * wraps a view already inflated from it. Callers then set the two values and read them back
 * through the getters.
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

public abstract class HeadUserWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Holds the last value given to setIsShowData; it is false until a setter runs.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Holds the last item given to setDetailItem; it is null until then.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Stores the located views in the public final fields; the subclass must pass them in this
   * parameter order.
   */
  protected HeadUserWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, BottomSwitchRecordView switchRecord,
      TextView tvBmi, TextView tvDate, TextView tvHr, TextView tvResultInfo,
      TextView tvWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.switchRecord = switchRecord;
    this.tvBmi = tvBmi;
    this.tvDate = tvDate;
    this.tvHr = tvHr;
    this.tvResultInfo = tvResultInfo;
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
   * Implementations must assign mDetailItem here so that getDetailItem returns the new item.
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
  public static HeadUserWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-aware inflate paths reach inflateInternal here with the head_user_weight layout
   * id.
   */
  @NonNull
  @Deprecated
  public static HeadUserWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserWeightBinding>inflateInternal(inflater, R.layout.head_user_weight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HeadUserWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserWeightBinding>inflateInternal(inflater, R.layout.head_user_weight, null, false, component);
  }

  /**
   * Binds a view that was already inflated from head_user_weight instead of inflating a new one.
   */
  public static HeadUserWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserWeightBinding)bind(component, view, R.layout.head_user_weight);
  }
}
