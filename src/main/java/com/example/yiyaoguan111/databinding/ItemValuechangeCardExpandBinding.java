/*
 * Base binding type for the item_valuechange_card_expand layout. It keeps the ivExpand image view
 * and the tvExpand text view, holds a bindable ValueChangeCardListExpandData item, and offers
 * static factories that inflate or attach the layout. Subclasses must implement setItem, while
 * getItem just returns the stored field. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with the same R.layout id, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListExpandData;

public abstract class ItemValuechangeCardExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvExpand;

  /**
   * Written by the subclass's setItem and read by getItem and the rebind; it stays null until an
   * item is set.
   */
  @Bindable
  protected ValueChangeCardListExpandData mItem;

  /**
   * Both views are stored in final fields as given; ItemValuechangeCardExpandBindingImpl supplies
   * them from mapBindings slots 1 and 2.
   */
  protected ItemValuechangeCardExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand,
      TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.tvExpand = tvExpand;
  }

  /**
   * ItemValuechangeCardExpandBindingImpl stores the item in mItem, raises dirty bit 0x1, fires
   * BR.item and requests a rebind.
   */
  public abstract void setItem(@Nullable ValueChangeCardListExpandData item);

  @Nullable
  public ValueChangeCardListExpandData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValuechangeCardExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this matches the four-argument form for callers who set
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValuechangeCardExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached; a non-null root with attachToRoot false only provides
    // layout params.
    return ViewDataBinding.<ItemValuechangeCardExpandBinding>inflateInternal(inflater, R.layout.item_valuechange_card_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValuechangeCardExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValuechangeCardExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new view is never attached and gets no parent layout params.
    return ViewDataBinding.<ItemValuechangeCardExpandBinding>inflateInternal(inflater, R.layout.item_valuechange_card_expand, null, false, component);
  }

  public static ItemValuechangeCardExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValuechangeCardExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_valuechange_card_expand layout; the result is cast
    // to this type.
    return (ItemValuechangeCardExpandBinding)bind(component, view, R.layout.item_valuechange_card_expand);
  }
}
