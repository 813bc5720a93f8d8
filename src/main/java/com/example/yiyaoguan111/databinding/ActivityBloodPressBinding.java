/*
 * Declares the typed view references for the blood-pressure measuring layout and the static
 * factories that produce them. The twelve final fields include eleven views and the included
 * TitleBinding, and they are all filled once by the constructor. Each inflate and bind overload
 * delegates to a ViewDataBinding helper with the activity_blood_press layout id. The overloads
 * that take no component use DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;

public abstract class ActivityBloodPressBinding extends ViewDataBinding {
  @NonNull
  public final Button btMeasure;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LinearLayout llYaowei;

  @NonNull
  public final BottomSwitchRecordView switchRecord;

  /**
   * This is a nested binding object for the included title layout, not a View. Its root view is
   * reached through that binding.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvRecodeData;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final AppCompatTextView tvSwitchDevice;

  @NonNull
  public final AppCompatTextView tvYaowei;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The concrete binding
   * passes 1, for title.
   */
  protected ActivityBloodPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMeasure, TextView deviceInfo, TextView deviceState, ImageView ivAnim,
      LinearLayout llYaowei, BottomSwitchRecordView switchRecord, TitleBinding title,
      TextView tvRecodeData, TextView tvReconnect, TextView tvSelectDevice,
      AppCompatTextView tvSwitchDevice, AppCompatTextView tvYaowei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMeasure = btMeasure;
    this.deviceInfo = deviceInfo;
    this.deviceState = deviceState;
    this.ivAnim = ivAnim;
    this.llYaowei = llYaowei;
    this.switchRecord = switchRecord;
    this.title = title;
    this.tvRecodeData = tvRecodeData;
    this.tvReconnect = tvReconnect;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSwitchDevice = tvSwitchDevice;
    this.tvYaowei = tvYaowei;
  }

  @NonNull
  public static ActivityBloodPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the process-wide default component, so it only differs from the four-argument
    // overload when a custom component was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_blood_press and returns the binding for it. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBloodPressBinding>inflateInternal(inflater, R.layout.activity_blood_press, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBloodPressBinding>inflateInternal(inflater, R.layout.activity_blood_press, null, false, component);
  }

  /**
   * The view passed in should be the root of an already inflated activity_blood_press layout. The
   * layout id is passed through so the library can match it.
   */
  public static ActivityBloodPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBloodPressBinding)bind(component, view, R.layout.activity_blood_press);
  }
}
