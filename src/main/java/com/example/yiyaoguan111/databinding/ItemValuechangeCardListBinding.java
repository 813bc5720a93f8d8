/*
 * Base binding type for the item_valuechange_card_list layout. It keeps the tvCheckAgreement and
 * tvCheckEquity text views, holds a bindable ValueChangeCardItemEntity item, and offers static
 * factories that inflate or attach the layout. setItem is left to subclasses, and getItem returns
 * the stored field. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * R.layout id, and the non-deprecated overloads add DataBindingUtil.getDefaultComponent().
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
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity;

public abstract class ItemValuechangeCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvCheckEquity;

  /**
   * Set by the subclass's setItem and read by getItem and by the rebind that fills the card texts;
   * it is null until an item is set.
   */
  @Bindable
  protected ValueChangeCardItemEntity mItem;

  /**
   * The two text views are stored as given; ItemValuechangeCardListBindingImpl passes them from
   * mapBindings slots 1 and 2.
   */
  protected ItemValuechangeCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckAgreement,
      TextView tvCheckEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvCheckEquity = tvCheckEquity;
  }

  /**
   * ItemValuechangeCardListBindingImpl stores the item, raises dirty bit 0x1, notifies BR.item and
   * requests a rebind that writes card name, number and balance.
   */
  public abstract void setItem(@Nullable ValueChangeCardItemEntity item);

  @Nullable
  public ValueChangeCardItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValuechangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, giving the same result as the four-argument form when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValuechangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; with a root and attachToRoot false, the root only
    // lends layout params.
    return ViewDataBinding.<ItemValuechangeCardListBinding>inflateInternal(inflater, R.layout.item_valuechange_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValuechangeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValuechangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemValuechangeCardListBinding>inflateInternal(inflater, R.layout.item_valuechange_card_list, null, false, component);
  }

  public static ItemValuechangeCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValuechangeCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_valuechange_card_list layout; the binding found
    // for it is cast to this type.
    return (ItemValuechangeCardListBinding)bind(component, view, R.layout.item_valuechange_card_list);
  }
}
