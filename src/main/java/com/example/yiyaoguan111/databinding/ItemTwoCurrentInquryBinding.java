/*
 * Declares the view fields and the inflate and bind entry points for the current-inquiry row, and
 * leaves setItem to a subclass that writes a CurrentInquryEntity into those views. The constructor
 * keeps the root container and three text views it is handed in public final fields. Inflate
 * overloads without a component argument forward to the ones that take the default component.
 * Every inflate and bind call works with R.layout.item_two_current_inqury.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentInquryEntity;

public abstract class ItemTwoCurrentInquryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvDocNameRight;

  @NonNull
  public final AppCompatTextView tvInquryStatus;

  @NonNull
  public final AppCompatTextView tvMsgInfo;

  /**
   * The current row entity; getItem returns it and only the subclass's setItem replaces it.
   */
  @Bindable
  protected CurrentInquryEntity mItem;

  protected ItemTwoCurrentInquryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, AppCompatTextView tvDocNameRight,
      AppCompatTextView tvInquryStatus, AppCompatTextView tvMsgInfo) {
    // The base class is set up with the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.tvDocNameRight = tvDocNameRight;
    this.tvInquryStatus = tvInquryStatus;
    this.tvMsgInfo = tvMsgInfo;
  }

  public abstract void setItem(@Nullable CurrentInquryEntity item);

  @Nullable
  public CurrentInquryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTwoCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoCurrentInquryBinding>inflateInternal(inflater, R.layout.item_two_current_inqury, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoCurrentInquryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemTwoCurrentInquryBinding>inflateInternal(inflater, R.layout.item_two_current_inqury, null, false, component);
  }

  public static ItemTwoCurrentInquryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoCurrentInquryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_two_current_inqury.
    return (ItemTwoCurrentInquryBinding)bind(component, view, R.layout.item_two_current_inqury);
  }
}
