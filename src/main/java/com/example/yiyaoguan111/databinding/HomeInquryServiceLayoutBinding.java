/*
 * Exposes the views of the home_inqury_service_layout layout as typed final fields, and holds one
 * bindable item whose order list decides the title text. The static inflate overloads build the
 * view tree from that layout, and bind(View) wraps a view already inflated from it. Each overload
 * without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). A subclass must store the item in mItem so that getItem
 * returns it.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentOrderAndInquryData;

public abstract class HomeInquryServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final AppCompatTextView tvInquryTitle;

  @Bindable
  protected CurrentOrderAndInquryData mItem;

  protected HomeInquryServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recy, AppCompatTextView tvInquryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
    this.tvInquryTitle = tvInquryTitle;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind. A null item is accepted and
   * yields the same title as an item with no orders.
   */
  public abstract void setItem(@Nullable CurrentOrderAndInquryData item);

  @Nullable
  public CurrentOrderAndInquryData getItem() {
    return mItem;
  }

  @NonNull
  public static HomeInquryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInquryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it as this binding type. With
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<HomeInquryServiceLayoutBinding>inflateInternal(inflater, R.layout.home_inqury_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInquryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInquryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<HomeInquryServiceLayoutBinding>inflateInternal(inflater, R.layout.home_inqury_service_layout, null, false, component);
  }

  public static HomeInquryServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInquryServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the cast relies on
    // that match.
    return (HomeInquryServiceLayoutBinding)bind(component, view, R.layout.home_inqury_service_layout);
  }
}
