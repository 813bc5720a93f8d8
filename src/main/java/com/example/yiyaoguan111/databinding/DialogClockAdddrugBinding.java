/*
 * Exposes the seven views of dialog_clock_adddrug to the code that shows this dialog: a
 * RecyclerView called audioList, the ImageView ivClose, the LinearLayout llBottom and four text
 * views. Callers obtain instances from the static inflate and bind methods, which go through
 * ViewDataBinding for R.layout.dialog_clock_adddrug. The protected constructor assigns the final
 * fields from arguments given in a fixed order and keeps no other state.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

@SuppressWarnings("unchecked")
public abstract class DialogClockAdddrugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvAddDrug;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvAddDrug, tvEmpty and tvSure share the AppCompatTextView type, so only the parameter order
   * keeps them apart.
   */
  protected DialogClockAdddrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioList, ImageView ivClose, LinearLayout llBottom, AppCompatTextView tvAddDrug,
      AppCompatTextView tvEmpty, AppCompatTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioList = audioList;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.tvAddDrug = tvAddDrug;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; the boolean decides whether the new view is added to root.
   */
  @NonNull
  public static DialogClockAdddrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockAdddrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that inflateInternal builds the matching binding.
    return ViewDataBinding.<DialogClockAdddrugBinding>inflateInternal(inflater, R.layout.dialog_clock_adddrug, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent and no layout parameters.
   */
  @NonNull
  public static DialogClockAdddrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockAdddrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogClockAdddrugBinding>inflateInternal(inflater, R.layout.dialog_clock_adddrug, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_clock_adddrug.
   */
  public static DialogClockAdddrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockAdddrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for dialog_clock_adddrug has this type.
    return (DialogClockAdddrugBinding)bind(component, view, R.layout.dialog_clock_adddrug);
  }
}
