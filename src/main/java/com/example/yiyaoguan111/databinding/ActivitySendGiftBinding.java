/*
 * Gives typed access to activity_send_gift: a pay Button, two CheckBoxes with their RelativeLayout
 * rows, the TextView zhifuEdu and the binding of an included title layout. It also provides the
 * static inflate and bind entry points, which all end in ViewDataBinding with
 * R.layout.activity_send_gift. The overloads without a component use DataBindingUtil's default. A
 * subclass finds the views and passes them once to the constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivitySendGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final RelativeLayout rlAlipay;

  /**
   * Binding of the included title layout, not a view; its own fields give access to the title
   * widgets.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final RelativeLayout wxPay;

  @NonNull
  public final TextView zhifuEdu;

  /**
   * Arguments must arrive in this order; cbAlipay and cbWx share a type, as do rlAlipay and wxPay,
   * so a swap would compile but bind the wrong rows.
   */
  protected ActivitySendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      CheckBox cbAlipay,
      CheckBox cbWx,
      RelativeLayout rlAlipay,
      TitleBinding title,
      RelativeLayout wxPay,
      TextView zhifuEdu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWx = cbWx;
    this.rlAlipay = rlAlipay;
    this.title = title;
    this.wxPay = wxPay;
    this.zhifuEdu = zhifuEdu;
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root at once; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, null, false, component);
  }

  public static ActivitySendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it came from activity_send_gift.
    return (ActivitySendGiftBinding)bind(component, view, R.layout.activity_send_gift);
  }
}
