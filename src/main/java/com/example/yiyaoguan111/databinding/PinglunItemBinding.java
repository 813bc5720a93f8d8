/*
 * Declares the views of a review item row and its one bindable variable, a Goods, plus the inflate
 * and bind entry points for the pinglun_item layout. A subclass implements setGoods, keeps the
 * value in mGoods and refreshes the image and name views from it. getGoods returns whatever was
 * last set, which may be null.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.Goods;
import com.example.yiyaoguan111.view.RatingBar;

public abstract class PinglunItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar miaoshuxiangfuStar0;

  @NonNull
  public final EditText pinglunEt;

  @NonNull
  public final ImageView pinglunPicture;

  @NonNull
  public final TextView tvGoodName;

  @Bindable
  protected Goods mGoods;

  /**
   * View parameters are in field-name order, so callers must pass them in that order.
   */
  protected PinglunItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar miaoshuxiangfuStar0, EditText pinglunEt, ImageView pinglunPicture,
      TextView tvGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miaoshuxiangfuStar0 = miaoshuxiangfuStar0;
    this.pinglunEt = pinglunEt;
    this.pinglunPicture = pinglunPicture;
    this.tvGoodName = tvGoodName;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinglunItemBinding>inflateInternal(inflater, R.layout.pinglun_item, root, attachToRoot, component);
  }

  @NonNull
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached and the root's layout params are
    // ignored.
    return ViewDataBinding.<PinglunItemBinding>inflateInternal(inflater, R.layout.pinglun_item, null, false, component);
  }

  public static PinglunItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinglunItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from pinglun_item.
    return (PinglunItemBinding)bind(component, view, R.layout.pinglun_item);
  }
}
