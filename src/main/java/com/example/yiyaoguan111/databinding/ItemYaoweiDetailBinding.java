/*
 * Declares the views and two bindable variables of the item_yaowei_detail row: a checkbox, a swipe
 * container with transfer and delete actions, and date and result text views. The static inflate
 * and bind methods create or attach an instance for that layout through ViewDataBinding. The
 * concrete subclass supplies the setters and the binding pass.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;

public abstract class ItemYaoweiDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  /**
   * The checked state shown by shopCarCheck. When bound, null reads as unchecked.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * The row's data record. The subclass setter stores it here and schedules a rebind, so writing
   * this field directly updates no view.
   */
  @Bindable
  protected DetailList mDetailItem;

  /**
   * Receives views already located and cast by the subclass, which passes 0 for the local field
   * count.
   */
  protected ItemYaoweiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llTransfer, CheckBox shopCarCheck,
      SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llTransfer = llTransfer;
    this.shopCarCheck = shopCarCheck;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
  }

  /**
   * Abstract so the implementation can also flag the change and schedule a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setDetailItem(@Nullable DetailList detailItem);

  @Nullable
  public DetailList getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ItemYaoweiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYaoweiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYaoweiDetailBinding>inflateInternal(inflater, R.layout.item_yaowei_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemYaoweiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYaoweiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYaoweiDetailBinding>inflateInternal(inflater, R.layout.item_yaowei_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from item_yaowei_detail.
   */
  public static ItemYaoweiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYaoweiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYaoweiDetailBinding)bind(component, view, R.layout.item_yaowei_detail);
  }
}
