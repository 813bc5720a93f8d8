/*
 * Builds or attaches bindings for the item_fragment_patient_list layout through static factories,
 * with no named views or variables. Each public overload ends in ViewDataBinding.inflateInternal
 * or bind using the same R.layout id. The non-deprecated overloads differ only by filling in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFragmentPatientListBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemFragmentPatientListBindingImpl passes
   * 0, so nothing observable is tracked.
   */
  protected ItemFragmentPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form for callers who never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no attachment; a non-null root with attachToRoot false only lends layout
    // params.
    return ViewDataBinding.<ItemFragmentPatientListBinding>inflateInternal(inflater, R.layout.item_fragment_patient_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemFragmentPatientListBinding>inflateInternal(inflater, R.layout.item_fragment_patient_list, null, false, component);
  }

  public static ItemFragmentPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_fragment_patient_list layout; the returned binding
    // is cast to this type.
    return (ItemFragmentPatientListBinding)bind(component, view, R.layout.item_fragment_patient_list);
  }
}
