/*
 * Holds typed references to the views of the activity_revice_wave layout and provides static
 * inflate and bind helpers for it. The views include two ShadowLayout cards, an ECGView and
 * several TextViews. The layout declares no variables, so the class has no setters; callers read
 * the public view fields after inflating and set their content directly.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.ECGView;
import com.example.yiyaoguan111.view.ShadowLayout;

public abstract class ActivityReviceWaveBinding extends ViewDataBinding {
  public final ShadowLayout cardHr;

  public final ShadowLayout cardView;

  /**
   * A custom view from the project's view package; this binding holds the reference and sets
   * nothing on it.
   */
  public final ECGView ecgview;

  public final ImageView imageView1;

  public final TextView textView1;

  public final TextView tvData;

  public final TextView tvGain;

  public final TextView tvHr;

  public final TextView tvHrUnit;

  public final TextView tvResult;

  public final TextView tvSpeed;

  public final TextView tvTime;

  public final TextView tvXindianResult;

  /**
   * Stores the views the subclass supplies, in parameter order. The two ShadowLayouts and the many
   * TextViews share types, so the order must match the subclass's casts.
   */
  protected ActivityReviceWaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardHr, ShadowLayout cardView, ECGView ecgview, ImageView imageView1, TextView textView1,
      TextView tvData, TextView tvGain, TextView tvHr, TextView tvHrUnit, TextView tvResult, TextView tvSpeed,
      TextView tvTime, TextView tvXindianResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHr = cardHr;
    this.cardView = cardView;
    this.ecgview = ecgview;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.tvData = tvData;
    this.tvGain = tvGain;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvResult = tvResult;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvXindianResult = tvXindianResult;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * decides whether the root view is added to root.
   */
  @NonNull
  public static ActivityReviceWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_revice_wave through inflateInternal and returns it typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityReviceWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviceWaveBinding>inflateInternal(inflater, R.layout.activity_revice_wave, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityReviceWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviceWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviceWaveBinding>inflateInternal(inflater, R.layout.activity_revice_wave, null, false, component);
  }

  public static ActivityReviceWaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of activity_revice_wave, since the result is cast to this
   * class.
   */
  @Deprecated
  public static ActivityReviceWaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviceWaveBinding)bind(component, view, R.layout.activity_revice_wave);
  }
}
