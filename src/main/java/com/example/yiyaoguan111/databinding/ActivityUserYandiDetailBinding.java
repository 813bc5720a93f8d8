/*
 * Typed binding for the activity_user_yandi_detail layout: final, non-null references to its views
 * with ids, and no binding variables, so all content has to be set through these fields. The
 * static inflate and bind methods give the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the mapped views to the protected constructor, and the
 * constructor stores them unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityUserYandiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatImageView ivBigPic;

  @NonNull
  public final ImageView ivHead;

  /**
   * Unlike the other image fields, this is a Material ShapeableImageView, so shape-appearance
   * settings apply to this view only.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final AppCompatTextView tvPicInfo;

  @NonNull
  public final AppCompatTextView tvPicStar;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultInfo;

  @NonNull
  public final AppCompatTextView tvResultInfoStar;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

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
   * The argument order must match the subclass's super call exactly, since the views arrive by
   * position and are stored without checks.
   */
  protected ActivityUserYandiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, View fakeStatusBar, AppCompatImageView ivBigPic,
      ImageView ivHead, ShapeableImageView ivPic, AppCompatTextView tvPicInfo,
      AppCompatTextView tvPicStar, AppCompatTextView tvResult, AppCompatTextView tvResultInfo,
      AppCompatTextView tvResultInfoStar, AppCompatTextView tvResultTitle, AppCompatTextView tvTitle,
      View viewBak1, View viewBak2, View viewHead, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBigPic = ivBigPic;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.tvPicInfo = tvPicInfo;
    this.tvPicStar = tvPicStar;
    this.tvResult = tvResult;
    this.tvResultInfo = tvResultInfo;
    this.tvResultInfoStar = tvResultInfoStar;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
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
  public static ActivityUserYandiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit DataBindingComponent, which is passed on to binding adapters in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityUserYandiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserYandiDetailBinding>inflateInternal(inflater, R.layout.activity_user_yandi_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityUserYandiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserYandiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserYandiDetailBinding>inflateInternal(inflater, R.layout.activity_user_yandi_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from
   * activity_user_yandi_detail.
   */
  public static ActivityUserYandiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserYandiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserYandiDetailBinding)bind(component, view, R.layout.activity_user_yandi_detail);
  }
}
