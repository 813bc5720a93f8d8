/*
 * Abstract binding type for the activity_herb_cart layout. It exposes an LRecyclerView list, the
 * binding of an included title layout, and four TextViews for cart status, a referee text, the
 * total price and a cart count. Instances come from the static inflate and bind methods. These
 * route to ViewDataBinding with R.layout.activity_herb_cart and the default DataBindingComponent
 * when none is passed. The concrete subclass resolves the views and the nested title binding and
 * passes them to the protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityHerbCartBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView rlMainRecy;

  /**
   * title is a whole binding for an included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvCartStatus;

  @NonNull
  public final TextView tvRemoteReferee;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView valetCartNum;

  /**
   * The concrete subclass passes 1 as _localFieldCount because the included title binding is
   * observed.
   */
  protected ActivityHerbCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView rlMainRecy,
      TitleBinding title,
      TextView tvCartStatus,
      TextView tvRemoteReferee,
      TextView tvTotalPrice,
      TextView valetCartNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMainRecy = rlMainRecy;
    this.title = title;
    this.tvCartStatus = tvCartStatus;
    this.tvRemoteReferee = tvRemoteReferee;
    this.tvTotalPrice = tvTotalPrice;
    this.valetCartNum = valetCartNum;
  }

  @NonNull
  public static ActivityHerbCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by its layout
    // params.
    return ViewDataBinding.<ActivityHerbCartBinding>inflateInternal(inflater, R.layout.activity_herb_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHerbCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityHerbCartBinding>inflateInternal(inflater, R.layout.activity_herb_cart, null, false, component);
  }

  public static ActivityHerbCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHerbCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type, so view must be this layout's root.
    return (ActivityHerbCartBinding)bind(component, view, R.layout.activity_herb_cart);
  }
}
