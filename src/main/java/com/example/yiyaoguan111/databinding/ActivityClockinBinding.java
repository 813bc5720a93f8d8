/*
 * Declares the typed view references for the activity_clockin layout, along with static factories
 * that inflate that layout or bind an existing tree. Each field holds one view or nested binding
 * found in the inflated tree. The fields are final and are set once by the protected constructor,
 * which a concrete subclass calls with the views it has located. The inflate overloads differ only
 * in parent, attach flag and binding component, and all of them end in inflateInternal with the
 * same layout id. bind wraps an existing view tree instead of creating one. The views come in
 * three parallel sets named Morning, Rest and Sleep.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;

public abstract class ActivityClockinBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView center;

  /**
   * Each of the three periods has a select and an unselect ConstraintLayout, plus matching image,
   * text and status views further down.
   */
  @NonNull
  public final ConstraintLayout clSelectMorning;

  @NonNull
  public final ConstraintLayout clSelectRest;

  @NonNull
  public final ConstraintLayout clSelectSleep;

  @NonNull
  public final ConstraintLayout clUnselectMorning;

  @NonNull
  public final ConstraintLayout clUnselectRest;

  @NonNull
  public final ConstraintLayout clUnselectSleep;

  /**
   * A nested binding for an included layout rather than a view. The views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutClockMusicBottomControllBinding controllLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatImageView ivAnimMorning;

  @NonNull
  public final AppCompatImageView ivAnimRest;

  @NonNull
  public final AppCompatImageView ivAnimSleep;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivMorning;

  @NonNull
  public final AppCompatImageView ivMorningSelect;

  @NonNull
  public final AppCompatImageView ivRest;

  @NonNull
  public final AppCompatImageView ivRestSelect;

  @NonNull
  public final AppCompatImageView ivSleep;

  @NonNull
  public final AppCompatImageView ivSleepSelect;

  /**
   * Declared as View, unlike the AppCompatImageView fields beside it.
   */
  @NonNull
  public final View ivStaticMorning;

  @NonNull
  public final View ivStaticRest;

  @NonNull
  public final View ivStaticSleep;

  @NonNull
  public final ConstraintLayout llMorning;

  @NonNull
  public final LinearLayout llMorningStatus;

  @NonNull
  public final ConstraintLayout llRest;

  @NonNull
  public final LinearLayout llRestStatus;

  @NonNull
  public final ConstraintLayout llSleep;

  @NonNull
  public final LinearLayout llSleepStatus;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvMorningSelect;

  /**
   * The three status text views use AppCompatTextView, while the plain labels use TextView.
   */
  @NonNull
  public final AppCompatTextView tvMorningStatus;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvRestSelect;

  @NonNull
  public final AppCompatTextView tvRestStatus;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepSelect;

  @NonNull
  public final AppCompatTextView tvSleepStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each reference exactly as given. _localFieldCount goes to the parent to size its table
   * of observed fields. Argument order must match the field order here, because several parameters
   * share a type and a swapped pair would still compile.
   */
  protected ActivityClockinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, TextView center, ConstraintLayout clSelectMorning,
      ConstraintLayout clSelectRest, ConstraintLayout clSelectSleep,
      ConstraintLayout clUnselectMorning, ConstraintLayout clUnselectRest,
      ConstraintLayout clUnselectSleep, LayoutClockMusicBottomControllBinding controllLayout,
      View fakeStatusBar, AppCompatImageView ivAnimMorning, AppCompatImageView ivAnimRest,
      AppCompatImageView ivAnimSleep, ImageButton ivBack, AppCompatImageView ivMorning,
      AppCompatImageView ivMorningSelect, AppCompatImageView ivRest, AppCompatImageView ivRestSelect,
      AppCompatImageView ivSleep, AppCompatImageView ivSleepSelect, View ivStaticMorning,
      View ivStaticRest, View ivStaticSleep, ConstraintLayout llMorning,
      LinearLayout llMorningStatus, ConstraintLayout llRest, LinearLayout llRestStatus,
      ConstraintLayout llSleep, LinearLayout llSleepStatus, TextView tvMorning,
      TextView tvMorningSelect, AppCompatTextView tvMorningStatus, TextView tvRest,
      TextView tvRestSelect, AppCompatTextView tvRestStatus, TextView tvSleep,
      TextView tvSleepSelect, AppCompatTextView tvSleepStatus, AppCompatTextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.center = center;
    this.clSelectMorning = clSelectMorning;
    this.clSelectRest = clSelectRest;
    this.clSelectSleep = clSelectSleep;
    this.clUnselectMorning = clUnselectMorning;
    this.clUnselectRest = clUnselectRest;
    this.clUnselectSleep = clUnselectSleep;
    this.controllLayout = controllLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAnimMorning = ivAnimMorning;
    this.ivAnimRest = ivAnimRest;
    this.ivAnimSleep = ivAnimSleep;
    this.ivBack = ivBack;
    this.ivMorning = ivMorning;
    this.ivMorningSelect = ivMorningSelect;
    this.ivRest = ivRest;
    this.ivRestSelect = ivRestSelect;
    this.ivSleep = ivSleep;
    this.ivSleepSelect = ivSleepSelect;
    this.ivStaticMorning = ivStaticMorning;
    this.ivStaticRest = ivStaticRest;
    this.ivStaticSleep = ivStaticSleep;
    this.llMorning = llMorning;
    this.llMorningStatus = llMorningStatus;
    this.llRest = llRest;
    this.llRestStatus = llRestStatus;
    this.llSleep = llSleep;
    this.llSleepStatus = llSleepStatus;
    this.tvMorning = tvMorning;
    this.tvMorningSelect = tvMorningSelect;
    this.tvMorningStatus = tvMorningStatus;
    this.tvRest = tvRest;
    this.tvRestSelect = tvRestSelect;
    this.tvRestStatus = tvRestStatus;
    this.tvSleep = tvSleep;
    this.tvSleepSelect = tvSleepSelect;
    this.tvSleepStatus = tvSleepStatus;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the app-wide default binding component. When attachToRoot is true, the new tree
   * is added to root.
   */
  @NonNull
  public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the parent and attach flag. The component may be null.
    return ViewDataBinding.<ActivityClockinBinding>inflateInternal(inflater, R.layout.activity_clockin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivityClockinBinding>inflateInternal(inflater, R.layout.activity_clockin, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view should be the
   * root of an inflated activity_clockin layout.
   */
  @NonNull
  public static ActivityClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by layout id returned this layout's binding type.
    return (ActivityClockinBinding)bind(component, view, R.layout.activity_clockin);
  }
}
