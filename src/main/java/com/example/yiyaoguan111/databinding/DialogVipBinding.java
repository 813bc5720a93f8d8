/*
 * Exposes four views of the dialog_vip layout as typed fields for the AndroidX data binding
 * library. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that is already inflated. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones. The fields are set
 * once by the constructor from the views the subclass resolves.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton peisongCancel;

  @NonNull
  public final TextView peisongCenterName;

  /**
   * Holds the layout's root LinearLayout, which the subclass fills from slot 0.
   */
  @NonNull
  public final LinearLayout peisongPopMain;

  @NonNull
  public final RecyclerView vipList;

  /**
   * Subclass entry point; every view must already be resolved, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton peisongCancel, TextView peisongCenterName, LinearLayout peisongPopMain,
      RecyclerView vipList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peisongCancel = peisongCancel;
    this.peisongCenterName = peisongCenterName;
    this.peisongPopMain = peisongPopMain;
    this.vipList = vipList;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the view without a parent. With a root, attachToRoot true adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pins the layout to R.layout.dialog_vip for every inflate path.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    // Binds an already-inflated dialog_vip tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this layout, and the
    // cast relies on that.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}
