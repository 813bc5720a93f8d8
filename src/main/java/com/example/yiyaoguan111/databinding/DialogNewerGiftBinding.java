/*
 * Gives typed access to the dialog_newer_gift layout through seven public final view references,
 * set once by the constructor. Static factories either inflate the layout or attach to a view that
 * already exists. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads call into ViewDataBinding with
 * R.layout.dialog_newer_gift. The class is abstract; DialogNewerGiftBindingImpl resolves the views
 * and passes them in.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.test.aliyunvideo.viewpager.NoScrollViewPager;
import com.example.yiyaoguan111.R;

public abstract class DialogNewerGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGet;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NoScrollViewPager noScrollView;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponType;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; each view argument is stored
   * as given, in the order the subclass reads them from slots 1 to 7.
   */
  protected DialogNewerGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGet,
      Group groupCoupon,
      ImageView ivClose,
      LinearLayout llInfo,
      NoScrollViewPager noScrollView,
      TextView tvCouponAmount,
      TextView tvCouponType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.groupCoupon = groupCoupon;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.noScrollView = noScrollView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponType = tvCouponType;
  }

  @NonNull
  public static DialogNewerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_newer_gift; with attachToRoot false, root only supplies layout
    // parameters and the new view stays detached.
    return ViewDataBinding.<DialogNewerGiftBinding>inflateInternal(inflater, R.layout.dialog_newer_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: equivalent to root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewerGiftBinding>inflateInternal(inflater, R.layout.dialog_newer_gift, null, false, component);
  }

  public static DialogNewerGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that was already inflated instead of inflating a new one; the cast expects the
    // view to come from dialog_newer_gift.
    return (DialogNewerGiftBinding)bind(component, view, R.layout.dialog_newer_gift);
  }
}
