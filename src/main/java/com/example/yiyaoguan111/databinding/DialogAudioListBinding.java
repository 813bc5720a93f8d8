/*
 * Exposes the four views of the dialog_audio_list layout as final fields. It also offers static
 * factories that either inflate R.layout.dialog_audio_list or attach to a view already inflated
 * from it, both through ViewDataBinding. The instance returned is the concrete binding for that
 * layout, and its constructor assigns these fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

@SuppressWarnings("unchecked")
public abstract class DialogAudioListBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView audioList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass the local field count on to ViewDataBinding; each view is stored exactly as
   * given, so the argument order decides which field gets which view.
   */
  protected DialogAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView audioList, ImageView ivClose, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioList = audioList;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only provides
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that inflateInternal builds the matching binding; the component
    // is passed on untyped.
    return ViewDataBinding.<DialogAudioListBinding>inflateInternal(inflater, R.layout.dialog_audio_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioListBinding>inflateInternal(inflater, R.layout.dialog_audio_list, null, false, component);
  }

  /**
   * Wraps a view that already holds the dialog_audio_list hierarchy, using the default component.
   */
  public static DialogAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind and narrows the result to this type.
    return (DialogAudioListBinding)bind(component, view, R.layout.dialog_audio_list);
  }
}
