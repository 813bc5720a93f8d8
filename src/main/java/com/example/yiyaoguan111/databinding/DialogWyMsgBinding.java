/*
 * Exposes the dialog_wy_msg layout's image view and two text views as typed fields for the
 * AndroidX data binding library. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id, and bind attaches to a view tree inflated earlier. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed
 * ones. A subclass supplies the views to the constructor, which stores them in final fields.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogWyMsgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivDoc;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDocName;

  /**
   * Only subclasses call this, after resolving each view; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogWyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivDoc, AppCompatTextView tvContent, AppCompatTextView tvDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoc = ivDoc;
    this.tvContent = tvContent;
    this.tvDocName = tvDocName;
  }

  @NonNull
  public static DialogWyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the layout without a parent. With a root and attachToRoot true, the
    // view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this binding type always wraps dialog_wy_msg.
    return ViewDataBinding.<DialogWyMsgBinding>inflateInternal(inflater, R.layout.dialog_wy_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWyMsgBinding>inflateInternal(inflater, R.layout.dialog_wy_msg, null, false, component);
  }

  public static DialogWyMsgBinding bind(@NonNull View view) {
    // Wraps an existing dialog_wy_msg view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWyMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and this cast depends on
    // that.
    return (DialogWyMsgBinding)bind(component, view, R.layout.dialog_wy_msg);
  }
}
