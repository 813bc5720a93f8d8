/*
 * Base binding for the head_user_xindian layout. It holds nine views as public final fields and
 * two bindable values, a show-data flag and a DetailList entry. A subclass writes these values
 * through the abstract setters, and they are read back through the getters. The static inflate
 * overloads load R.layout.head_user_xindian, optionally under a parent, and bind attaches to an
 * existing view of that layout. The non-deprecated forms only fill in DataBindingUtil's default
 * component.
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

public abstract class HeadUserXindianBinding extends ViewDataBinding {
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
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultInfo;

  /**
   * The getter reads this field, and only the subclass setter assigns it. A direct assignment
   * would change getIsShowData without marking anything dirty.
   */
  @Bindable
  protected boolean mIsShowData;

  /**
   * Null until setDetailItem is called; getDetailItem returns it as is.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Argument order must match the subclass's casts one for one. Swapping two TextViews would still
   * compile but bind the wrong views.
   */
  protected HeadUserXindianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardData, ImageView ivBanner, ImageView ivResult,
      BottomSwitchRecordView switchRecord, TextView tvDate, TextView tvHr, TextView tvHrUnit,
      TextView tvResult, TextView tvResultInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivBanner = ivBanner;
    this.ivResult = ivResult;
    this.switchRecord = switchRecord;
    this.tvDate = tvDate;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvResult = tvResult;
    this.tvResultInfo = tvResultInfo;
  }

    /**
     * The subclass stores the flag, marks bit 0x1 dirty and schedules a rebind. getIsShowData
     * returns false before any call.
     */
    public abstract void setIsShowData(boolean isShowData);

  public boolean getIsShowData() {
    return mIsShowData;
  }

  public abstract void setDetailItem(DetailList detailItem);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static HeadUserXindianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserXindianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. The binding still
    // wraps the inflated layout itself, not root.
    return ViewDataBinding.<HeadUserXindianBinding>inflateInternal(inflater, R.layout.head_user_xindian, root, attachToRoot, component);
  }

  @NonNull
  public static HeadUserXindianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadUserXindianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
    return ViewDataBinding.<HeadUserXindianBinding>inflateInternal(inflater, R.layout.head_user_xindian, null, false, component);
  }

  public static HeadUserXindianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadUserXindianBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with the head_user_xindian layout id and narrows it with a
    // cast.
    return (HeadUserXindianBinding)bind(component, view, R.layout.head_user_xindian);
  }
}
