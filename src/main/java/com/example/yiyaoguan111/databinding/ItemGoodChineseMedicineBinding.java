/*
 * Gives typed access to the item_good_chinese_medicine layout and its two text views, with static
 * factories that either inflate the layout or wrap a view already inflated from it. The
 * three-argument inflate, the one-argument inflate and the one-argument bind use DataBindingUtil's
 * default component. The deprecated overloads take a component from the caller. Every path ends in
 * ViewDataBinding, which finds the views. No data variables are declared, so callers write to
 * tvName and tvSpec directly.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ItemGoodChineseMedicineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpec;

  /**
   * Both text view references are fixed here for the binding's lifetime, and the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemGoodChineseMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, AppCompatTextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @NonNull
  public static ItemGoodChineseMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodChineseMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodChineseMedicineBinding>inflateInternal(inflater, R.layout.item_good_chinese_medicine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemGoodChineseMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodChineseMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodChineseMedicineBinding>inflateInternal(inflater, R.layout.item_good_chinese_medicine, null, false, component);
  }

  /**
   * Use only on a view inflated from item_good_chinese_medicine; the layout id passed on tells
   * ViewDataBinding which binding to build for it.
   */
  public static ItemGoodChineseMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodChineseMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodChineseMedicineBinding)bind(component, view, R.layout.item_good_chinese_medicine);
  }
}
