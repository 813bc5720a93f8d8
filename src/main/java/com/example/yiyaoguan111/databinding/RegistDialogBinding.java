/*
 * Declares the three text views of the registration agreement dialog and the static ways to
 * inflate or bind the regist_dialog layout. The inflate overloads end in inflateInternal with that
 * resource, and the bind overloads cast the binding already attached to a view. No variables
 * exist, so callers set text and click handling on the views directly.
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

public abstract class RegistDialogBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in the layout as spelled, so renaming a field means renaming
   * the id there too.
   */
  @NonNull
  public final TextView tvAggree;

  @NonNull
  public final TextView tvAggrement;

  @NonNull
  public final TextView tvDisagree;

  /**
   * The three views are passed in field-name order. Subclasses must follow it, because all three
   * are TextViews and a swap would still compile.
   */
  protected RegistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAggree, TextView tvAggrement, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAggree = tvAggree;
    this.tvAggrement = tvAggrement;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static RegistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistDialogBinding>inflateInternal(inflater, R.layout.regist_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach; whoever shows the dialog decides where the view goes.
    return ViewDataBinding.<RegistDialogBinding>inflateInternal(inflater, R.layout.regist_dialog, null, false, component);
  }

  public static RegistDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from regist_dialog.
    return (RegistDialogBinding)bind(component, view, R.layout.regist_dialog);
  }
}
