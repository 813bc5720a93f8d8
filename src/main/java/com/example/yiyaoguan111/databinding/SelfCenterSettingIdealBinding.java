/*
 * Holds typed references to the ten id-bearing views of the self_center_setting_ideal layout,
 * among them two EditTexts, a Button, an ImageButton and the app's own SlidingTabLayout, and
 * offers static factories to inflate the layout or bind an existing view tree. Factories without a
 * component fetch DataBindingUtil's default one and delegate to the overloads that take it; those
 * call ViewDataBinding with the layout id, which builds the concrete subclass that fills these
 * fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

public abstract class SelfCenterSettingIdealBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAdviceContent;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * Typed as the app's own SlidingTabLayout, so the inflated layout must use that class for this
   * view or the subclass's cast fails.
   */
  @NonNull
  public final SlidingTabLayout tlIndicator;

  @NonNull
  public final TextView tvAdviceContent;

  @NonNull
  public final TextView tvMobileContent;

  /**
   * Declared as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View viewAdviceBak;

  @NonNull
  public final View viewBakMobile;

  /**
   * Views arrive positionally from the subclass; reordering parameters here without changing its
   * call would compile yet swap views of the same type, for example the two EditTexts or the three
   * TextViews.
   */
  protected SelfCenterSettingIdealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnSubmit, EditText etAdviceContent,
      EditText etMobile, TextView titleCenterTv, SlidingTabLayout tlIndicator,
      TextView tvAdviceContent, TextView tvMobileContent, View viewAdviceBak, View viewBakMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etAdviceContent = etAdviceContent;
    this.etMobile = etMobile;
    this.titleCenterTv = titleCenterTv;
    this.tlIndicator = tlIndicator;
    this.tvAdviceContent = tvAdviceContent;
    this.tvMobileContent = tvMobileContent;
    this.viewAdviceBak = viewAdviceBak;
    this.viewBakMobile = viewBakMobile;
  }

  @NonNull
  public static SelfCenterSettingIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then takes the same path as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfCenterSettingIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfCenterSettingIdealBinding>inflateInternal(inflater, R.layout.self_center_setting_ideal, root, attachToRoot, component);
  }

  @NonNull
  public static SelfCenterSettingIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfCenterSettingIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the screen detached and without parent layout parameters, for callers that attach it
    // themselves.
    return ViewDataBinding.<SelfCenterSettingIdealBinding>inflateInternal(inflater, R.layout.self_center_setting_ideal, null, false, component);
  }

  public static SelfCenterSettingIdealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfCenterSettingIdealBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from self_center_setting_ideal, since the layout id
    // selects the binding class that is cast here.
    return (SelfCenterSettingIdealBinding)bind(component, view, R.layout.self_center_setting_ideal);
  }
}
