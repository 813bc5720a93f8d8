/*
 * Declares the typed handle to the fragment_patient_list layout. Five public final fields hold its
 * views, and a nullable Boolean isEmpty is its one bindable variable. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * already inflated from it. Both hand off to ViewDataBinding and return the concrete subclass that
 * updates the views. Setting isEmpty is left abstract so that subclass can record the change and
 * schedule a rebind.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class FragmentPatientListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ConstraintLayout rootPatient;

  @NonNull
  public final TextView tvAddPatient;

  @NonNull
  public final TextView tvSelectUser;

  /**
   * Backing value for isEmpty. It stays null until setIsEmpty is called, and the subclass reads it
   * when it applies bindings.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected FragmentPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView recy, ConstraintLayout rootPatient,
      TextView tvAddPatient, TextView tvSelectUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recy = recy;
    this.rootPatient = rootPatient;
    this.tvAddPatient = tvAddPatient;
    this.tvSelectUser = tvSelectUser;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * rather than touching the views at once.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_patient_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter inflate overloads end here. The layout id is fixed, so the result always carries
    // this class's fields.
    return ViewDataBinding.<FragmentPatientListBinding>inflateInternal(inflater, R.layout.fragment_patient_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_patient_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container and the caller must attach it.
    return ViewDataBinding.<FragmentPatientListBinding>inflateInternal(inflater, R.layout.fragment_patient_list, null, false, component);
  }

  public static FragmentPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes the view was inflated from
    // fragment_patient_list.
    return (FragmentPatientListBinding)bind(component, view, R.layout.fragment_patient_list);
  }
}
