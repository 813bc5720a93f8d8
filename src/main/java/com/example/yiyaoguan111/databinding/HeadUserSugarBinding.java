/*
 * Declares the typed view holder for the head_user_sugar layout. It exposes thirteen final view
 * fields to callers, plus two bindable values, isShowData and detailItem, whose setters are left
 * abstract for a concrete subclass. Callers get an instance from one of the static inflate
 * overloads, which inflate R.layout.head_user_sugar, or from bind on a view that was already
 * inflated from it. They then push state with setIsShowData and setDetailItem and can read it back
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarLineView;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

public abstract class HeadUserSugarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final SugarLineView sugarlineview;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvSugar;

  @NonNull
  public final TextView tvSugarUnit;

  @NonNull
  public final AppCompatTextView tvSwitchTab;

  @NonNull
  public final TextView tvTag;

  /**
   * Last value passed to setIsShowData; it is false until a setter runs, and getIsShowData only
   * reads this field.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Last DetailList passed to setDetailItem; it is null until then, and getDetailItem returns it
   * as is.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its public final
   * field; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected HeadUserSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, ImageView ivResult, SugarLineView sugarlineview,
      BottomSwitchRecordView switchRecord, SlidingTabLayout tablayout, TextView tvDate,
      TextView tvResult, TextView tvResultInfo, TextView tvSugar, TextView tvSugarUnit,
      AppCompatTextView tvSwitchTab, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.ivResult = ivResult;
    this.sugarlineview = sugarlineview;
    this.switchRecord = switchRecord;
    this.tablayout = tablayout;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvResultInfo = tvResultInfo;
    this.tvSugar = tvSugar;
    this.tvSugarUnit = tvSugarUnit;
    this.tvSwitchTab = tvSwitchTab;
    this.tvTag = tvTag;
  }

  /**
   * Implementations must assign mIsShowData here, because getIsShowData reads only that field.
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
   * Uses the app-wide default binding component; when attachToRoot is true, the inflated hierarchy
   * is added to root.
   */
  @NonNull
  public static HeadUserSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-aware inflate paths end here, passing the head_user_sugar layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HeadUserSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadUserSugarBinding>inflateInternal(inflater, R.layout.head_user_sugar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HeadUserSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadUserSugarBinding>inflateInternal(inflater, R.layout.head_user_sugar, null, false, component);
  }

  /**
   * Wraps a view already inflated from head_user_sugar instead of inflating a new one.
   */
  public static HeadUserSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserSugarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadUserSugarBinding)bind(component, view, R.layout.head_user_sugar);
  }
}
