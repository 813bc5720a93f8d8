/*
 * Builds or attaches bindings for the item_fragment_patient_foot layout through static factories
 * only, with no named views and no variables exposed. Every public path ends in
 * ViewDataBinding.inflateInternal or bind with the same R.layout id. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent().
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ItemFragmentPatientFootBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; ItemFragmentPatientFootBindingImpl
   * passes 0, so no observable fields are tracked.
   */
  protected ItemFragmentPatientFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentPatientFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers who never set one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentPatientFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; with a root and attachToRoot false, the root only
    // supplies layout params to the new view.
    return ViewDataBinding.<ItemFragmentPatientFootBinding>inflateInternal(inflater, R.layout.item_fragment_patient_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentPatientFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentPatientFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemFragmentPatientFootBinding>inflateInternal(inflater, R.layout.item_fragment_patient_foot, null, false, component);
  }

  public static ItemFragmentPatientFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentPatientFootBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_fragment_patient_foot layout; the result of bind
    // is cast to this type.
    return (ItemFragmentPatientFootBinding)bind(component, view, R.layout.item_fragment_patient_foot);
  }
}
