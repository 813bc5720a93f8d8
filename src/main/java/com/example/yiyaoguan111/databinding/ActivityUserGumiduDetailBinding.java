/*
 * Typed binding for the activity_user_gumidu_detail layout: final, non-null references to each
 * view that has an id, and no binding variables. Nothing in the views is driven by expressions, so
 * any content has to be set through these fields. Instances come from the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding and return the concrete subclass it builds.
 * The constructor only stores the views it receives.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityUserGumiduDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a virtual helper placed by the views it references, and it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatImageView ivBigPic;

  @NonNull
  public final ImageView ivHead;

  /**
   * Unlike ivHead and ivBigPic, this is a Material ShapeableImageView, so shape-appearance
   * settings are available on this view only.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final AppCompatTextView tvGuLingResult;

  @NonNull
  public final AppCompatTextView tvGuLingTitle;

  @NonNull
  public final AppCompatTextView tvPicInfo;

  @NonNull
  public final AppCompatTextView tvPicStar;

  @NonNull
  public final AppCompatTextView tvResultInfo;

  @NonNull
  public final AppCompatTextView tvResultInfoStar;

  @NonNull
  public final AppCompatTextView tvSos;

  @NonNull
  public final AppCompatTextView tvSosResult;

  @NonNull
  public final AppCompatTextView tvTValue;

  @NonNull
  public final AppCompatTextView tvTValueResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZValue;

  @NonNull
  public final AppCompatTextView tvZValueResult;

  @NonNull
  public final View viewBak1;

  @NonNull
  public final View viewBak2;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The argument order must match the subclass's super call exactly. The views are stored as given
   * and are not checked for null here.
   */
  protected ActivityUserGumiduDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageButton btnBack, View fakeStatusBar,
      AppCompatImageView ivBigPic, ImageView ivHead, ShapeableImageView ivPic,
      AppCompatTextView tvGuLingResult, AppCompatTextView tvGuLingTitle, AppCompatTextView tvPicInfo,
      AppCompatTextView tvPicStar, AppCompatTextView tvResultInfo, AppCompatTextView tvResultInfoStar,
      AppCompatTextView tvSos, AppCompatTextView tvSosResult, AppCompatTextView tvTValue,
      AppCompatTextView tvTValueResult, AppCompatTextView tvTitle, AppCompatTextView tvZValue,
      AppCompatTextView tvZValueResult, View viewBak1, View viewBak2, View viewHead, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBigPic = ivBigPic;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.tvGuLingResult = tvGuLingResult;
    this.tvGuLingTitle = tvGuLingTitle;
    this.tvPicInfo = tvPicInfo;
    this.tvPicStar = tvPicStar;
    this.tvResultInfo = tvResultInfo;
    this.tvResultInfoStar = tvResultInfoStar;
    this.tvSos = tvSos;
    this.tvSosResult = tvSosResult;
    this.tvTValue = tvTValue;
    this.tvTValueResult = tvTValueResult;
    this.tvTitle = tvTitle;
    this.tvZValue = tvZValue;
    this.tvZValueResult = tvZValueResult;
    this.viewBak1 = viewBak1;
    this.viewBak2 = viewBak2;
    this.viewHead = viewHead;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the root view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserGumiduDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit DataBindingComponent, which is passed on to binding adapters in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityUserGumiduDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGumiduDetailBinding>inflateInternal(inflater, R.layout.activity_user_gumidu_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityUserGumiduDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGumiduDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGumiduDetailBinding>inflateInternal(inflater, R.layout.activity_user_gumidu_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from
   * activity_user_gumidu_detail.
   */
  public static ActivityUserGumiduDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGumiduDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserGumiduDetailBinding)bind(component, view, R.layout.activity_user_gumidu_detail);
  }
}
