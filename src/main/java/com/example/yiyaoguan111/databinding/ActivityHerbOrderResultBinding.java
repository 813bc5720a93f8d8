/*
 * Abstract binding type for the activity_herb_order_result layout. It exposes the binding of an
 * included title layout and a TextView for prescription-check status. The static inflate and bind
 * methods each reach ViewDataBinding with R.layout.activity_herb_order_result. The overloads
 * without a component fill in DataBindingUtil's default one. A concrete subclass resolves both
 * members and hands them to the protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ActivityHerbOrderResultBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvCheckPrescriptionStatus;

  /**
   * The subclass passes 1 as _localFieldCount, counting the title binding as its one observed
   * field.
   */
  protected ActivityHerbOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding title,
      TextView tvCheckPrescriptionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCheckPrescriptionStatus = tvCheckPrescriptionStatus;
  }

  @NonNull
  public static ActivityHerbOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHerbOrderResultBinding>inflateInternal(inflater, R.layout.activity_herb_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHerbOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHerbOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityHerbOrderResultBinding>inflateInternal(inflater, R.layout.activity_herb_order_result, null, false, component);
  }

  public static ActivityHerbOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHerbOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must be this layout's root.
    return (ActivityHerbOrderResultBinding)bind(component, view, R.layout.activity_herb_order_result);
  }
}
