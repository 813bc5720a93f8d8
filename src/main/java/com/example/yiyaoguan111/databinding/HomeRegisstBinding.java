/*
 * Gives typed access to the views of the home_regisst layout as final fields that a subclass fills
 * once through the protected constructor. Among them are two ConstraintLayout groups, several
 * images, a Lottie animation view, a text view and a CountDownTextView. The class declares no
 * bindable variable, so it has no setter or getter, and callers work on the views directly. The
 * static inflate overloads build the view tree from the layout, and bind(View) wraps an existing
 * view of it. The overloads without a component argument use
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.CountDownTextView;

public abstract class HomeRegisstBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backInqury;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to every view it
   * references.
   */
  @NonNull
  public final Group groupBackInqury;

  @NonNull
  public final Group groupHomeRegist;

  @NonNull
  public final AppCompatImageView icNewerGift;

  @NonNull
  public final ImageView ivB2cTip;

  @NonNull
  public final ImageView ivBackInqury;

  @NonNull
  public final ImageView ivCherkChannel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKfEnterance;

  /**
   * A LottieAnimationView, so playback is driven through that library's API and not by setting a
   * static image.
   */
  @NonNull
  public final LottieAnimationView ivRegist;

  @NonNull
  public final ImageView suspenTop;

  @NonNull
  public final TextView tvBackInqury;

  /**
   * Typed as the app's own CountDownTextView, so its extra methods can be called without a cast.
   */
  @NonNull
  public final CountDownTextView tvInquryDownTime;

  protected HomeRegisstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backInqury, Group groupBackInqury, Group groupHomeRegist,
      AppCompatImageView icNewerGift, ImageView ivB2cTip, ImageView ivBackInqury,
      ImageView ivCherkChannel, ImageView ivClose, ImageView ivKfEnterance,
      LottieAnimationView ivRegist, ImageView suspenTop, TextView tvBackInqury,
      CountDownTextView tvInquryDownTime) {
    // _localFieldCount tells the base how many observable fields it tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backInqury = backInqury;
    this.groupBackInqury = groupBackInqury;
    this.groupHomeRegist = groupHomeRegist;
    this.icNewerGift = icNewerGift;
    this.ivB2cTip = ivB2cTip;
    this.ivBackInqury = ivBackInqury;
    this.ivCherkChannel = ivCherkChannel;
    this.ivClose = ivClose;
    this.ivKfEnterance = ivKfEnterance;
    this.ivRegist = ivRegist;
    this.suspenTop = suspenTop;
    this.tvBackInqury = tvBackInqury;
    this.tvInquryDownTime = tvInquryDownTime;
  }

  @NonNull
  public static HomeRegisstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRegisstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<HomeRegisstBinding>inflateInternal(inflater, R.layout.home_regisst, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRegisstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRegisstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<HomeRegisstBinding>inflateInternal(inflater, R.layout.home_regisst, null, false, component);
  }

  public static HomeRegisstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRegisstBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view to this layout before the cast.
    return (HomeRegisstBinding)bind(component, view, R.layout.home_regisst);
  }
}
