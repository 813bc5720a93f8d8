/*
 * Declares the typed binding for the item_change_card row, holding three text views (tvDate,
 * tvMoney, tvType) and a bindable ChangeCardEntity item whose setter a subclass supplies. Each
 * static inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_change_card, uses the DataBindingUtil default component when none is passed, and
 * casts the result to this type.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ChangeCardEntity;

public abstract class ItemChangeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected ChangeCardEntity mItem;

  /**
   * All three views share the TextView type, so swapped arguments compile but put each value in
   * the wrong view; the order must be date, money, type.
   */
  protected ItemChangeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Nullable
  public ChangeCardEntity getItem() {
    // Returns whatever the last setItem stored, and null before any item is set.
    return mItem;
  }

  public abstract void setItem(@Nullable ChangeCardEntity Item);

  @NonNull
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeCardBinding>inflateInternal(inflater, R.layout.item_change_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false), so the caller must attach the row to a
    // parent.
    return ViewDataBinding.<ItemChangeCardBinding>inflateInternal(inflater, R.layout.item_change_card, null, false, component);
  }

  @NonNull
  public static ItemChangeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_change_card layout.
    return (ItemChangeCardBinding)bind(component, view, R.layout.item_change_card);
  }
}
