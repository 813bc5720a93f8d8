/*
 * Gives typed access to the dialog_select_recorder layout through four final view fields: an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. The constructor sets them once from
 * what the subclass maps. Static inflate overloads create the layout through ViewDataBinding with
 * R.layout.dialog_select_recorder, and bind overloads wrap a view that is already inflated. The
 * forms without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class DialogSelectRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recorderList;

  @NonNull
  public final TextView tvCreate;

  /**
   * Takes the views in the order the subclass casts them from slots 1 to 4; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogSelectRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llEmpty,
      RecyclerView recorderList,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.recorderList = recorderList;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static DialogSelectRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<DialogSelectRecorderBinding>inflateInternal(inflater, R.layout.dialog_select_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogSelectRecorderBinding>inflateInternal(inflater, R.layout.dialog_select_recorder, null, false, component);
  }

  public static DialogSelectRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the cast assumes it came from
    // dialog_select_recorder.
    return (DialogSelectRecorderBinding)bind(component, view, R.layout.dialog_select_recorder);
  }
}
