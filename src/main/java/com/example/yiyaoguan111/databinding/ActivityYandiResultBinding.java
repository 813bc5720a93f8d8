/*
 * Declares typed handles for the views of the yandi result layout, the bindable state its
 * expressions read, and static factories that inflate or bind that layout. The constructor fills
 * each public final view field once from the view mapping done by the implementing class. The
 * protected m-fields hold the values the layout reads, and their setters are abstract so the
 * implementation can mark dirty bits and schedule a rebind. Getters return the stored field
 * directly, so they show the last value set even before the views are redrawn.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityYandiResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMore;

  /**
   * List view from the jdsjlzx recyclerview library, reached by its id only; no binding expression
   * writes to it.
   */
  @NonNull
  public final LRecyclerView recyList;

  /**
   * Its checked state is driven from mAllChecked by the implementing class, not set directly.
   */
  @NonNull
  public final CheckBox shopCarCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View viewHead;

  /**
   * Boxed, so it can be null. The implementation unboxes null as false, so null acts like not
   * being in edit mode.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mAllChecked;

  /**
   * A primitive int, so it reads 0 until a setter assigns it.
   */
  @Bindable
  protected int mDefaultImgBak;

  @Bindable
  protected Boolean mHasChecked;

  @Bindable
  protected int mImgBak;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * must arrive in exactly this order, because the implementation casts its mapped slots to match.
   */
  protected ActivityYandiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, View fakeStatusBar, ImageView ivHead, ImageView ivMore,
      LinearLayout llEdit, LinearLayout llMore, LRecyclerView recyList, CheckBox shopCarCheck,
      TextView tvCancel, TextView tvDelete, AppCompatTextView tvTitle, TextView tvTransfer,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llEdit = llEdit;
    this.llMore = llMore;
    this.recyList = recyList;
    this.shopCarCheck = shopCarCheck;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.viewHead = viewHead;
  }

  /**
   * Implementations store the value, set a dirty bit, notify listeners and request a rebind, so
   * the edit and more bars switch on the next pass.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setAllChecked(@Nullable Boolean allChecked);

  @Nullable
  public Boolean getAllChecked() {
    return mAllChecked;
  }

  /**
   * Controls whether the delete and transfer actions are enabled; null counts as false.
   */
  public abstract void setHasChecked(@Nullable Boolean hasChecked);

  @Nullable
  public Boolean getHasChecked() {
    return mHasChecked;
  }

  public abstract void setImgBak(int imgBak);

  public int getImgBak() {
    return mImgBak;
  }

  public abstract void setDefaultImgBak(int defaultImgBak);

  public int getDefaultImgBak() {
    return mDefaultImgBak;
  }

  @NonNull
  public static ActivityYandiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYandiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yandi_result and returns its binding, typed by the generic argument.
    return ViewDataBinding.<ActivityYandiResultBinding>inflateInternal(inflater, R.layout.activity_yandi_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYandiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYandiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYandiResultBinding>inflateInternal(inflater, R.layout.activity_yandi_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_yandi_result; otherwise the lookup does not
   * yield this binding type.
   */
  public static ActivityYandiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYandiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result, which is looked up by this layout's resource id.
    return (ActivityYandiResultBinding)bind(component, view, R.layout.activity_yandi_result);
  }
}
