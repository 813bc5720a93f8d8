/*
 * Exposes the seventeen views of the title bar layout as typed, read-only fields and supplies the
 * static entry points that create a binding for that layout, either by inflating it or by binding
 * a view that already exists. The abstract class carries only the fields; the concrete
 * TitleBindingImpl fills them through the protected constructor. Calls without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads that hold the logic.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView imHealthWeidushu;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleIm;

  @NonNull
  public final ImageView titleLeftGuanzhu;

  @NonNull
  public final ImageButton titleLeftIb;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final ImageButton titleRightIb;

  @NonNull
  public final LinearLayout titleRightLl;

  @NonNull
  public final Button titleRightOKBtn;

  @NonNull
  public final TextView titleRightShare;

  @NonNull
  public final TextView titleRightShare1;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final Button titleRightTijiaoBtn;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final View viewLine;

  /**
   * TitleBindingImpl passes its slot entries positionally in exactly this order, so swapping two
   * parameters of the same view type would hand the wrong view to a field without any error.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imHealthWeidushu, RelativeLayout rlTitleRoot, LinearLayout title,
      TextView titleCenterTv, ImageView titleIm, ImageView titleLeftGuanzhu,
      ImageButton titleLeftIb, TextView titleLeftTv, ImageButton titleRightIb,
      LinearLayout titleRightLl, Button titleRightOKBtn, TextView titleRightShare,
      TextView titleRightShare1, TextView titleRightText, Button titleRightTijiaoBtn,
      TextView titleRightTv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHealthWeidushu = imHealthWeidushu;
    this.rlTitleRoot = rlTitleRoot;
    this.title = title;
    this.titleCenterTv = titleCenterTv;
    this.titleIm = titleIm;
    this.titleLeftGuanzhu = titleLeftGuanzhu;
    this.titleLeftIb = titleLeftIb;
    this.titleLeftTv = titleLeftTv;
    this.titleRightIb = titleRightIb;
    this.titleRightLl = titleRightLl;
    this.titleRightOKBtn = titleRightOKBtn;
    this.titleRightShare = titleRightShare;
    this.titleRightShare1 = titleRightShare1;
    this.titleRightText = titleRightText;
    this.titleRightTijiaoBtn = titleRightTijiaoBtn;
    this.titleRightTv = titleRightTv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.title, using root when one is given; attachToRoot decides whether the
    // inflated view is added to root or only takes its layout parameters.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply and the
    // caller must add the view.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, null, false, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of R.layout.title; the base call returns a ViewDataBinding, so the
    // cast narrows it to this type.
    return (TitleBinding)bind(component, view, R.layout.title);
  }
}
