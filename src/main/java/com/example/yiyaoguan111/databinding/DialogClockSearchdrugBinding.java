/*
 * Keeps the six views of dialog_clock_searchdrug in public final fields: a RecyclerView, an
 * AppCompatEditText, two image views, a LinearLayout and a title TextView. Callers use the static
 * inflate methods to create the layout R.layout.dialog_clock_searchdrug, or the bind methods to
 * wrap a view already inflated from it. Both routes go through ViewDataBinding, and the
 * constructor of the concrete binding fills the fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

@SuppressWarnings("unchecked")
public abstract class DialogClockSearchdrugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter has its own field and is stored as given; this constructor does not check any
   * view for null.
   */
  protected DialogClockSearchdrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioList, AppCompatEditText etContent, ImageView ivClose,
      AppCompatImageView ivDelete, LinearLayout llSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioList = audioList;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the default component; when attachToRoot is false the view is only measured against
   * root's layout parameters and is not added.
   */
  @NonNull
  public static DialogClockSearchdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockSearchdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding type to build.
    return ViewDataBinding.<DialogClockSearchdrugBinding>inflateInternal(inflater, R.layout.dialog_clock_searchdrug, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets layout parameters only when a container adopts it.
   */
  @NonNull
  public static DialogClockSearchdrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockSearchdrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogClockSearchdrugBinding>inflateInternal(inflater, R.layout.dialog_clock_searchdrug, null, false, component);
  }

  /**
   * Wraps an existing dialog_clock_searchdrug view, using the default component.
   */
  public static DialogClockSearchdrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockSearchdrugBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the view and layout id, and the result is narrowed to this
    // type.
    return (DialogClockSearchdrugBinding)bind(component, view, R.layout.dialog_clock_searchdrug);
  }
}
