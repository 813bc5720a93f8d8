/*
 * Holds typed references to three views of the inputtext_dialog_layout layout: an EditText, the
 * LinearLayout around it and a TextView. All three are set once through the protected constructor.
 * The static inflate overloads create the view tree from the layout, and bind(View) wraps one
 * already inflated. Forms without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(); the others pass the given component on with this layout's
 * id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class InputtextDialogLayoutBinding extends ViewDataBinding {
  /**
   * An EditText, so the entered text is read through getText() and can be edited in place.
   */
  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Views arrive already looked up and cast by the subclass; this constructor only stores them.
   */
  protected InputtextDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomMsgInput, LinearLayout llComment, TextView tvSendComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomMsgInput = etRoomMsgInput;
    this.llComment = llComment;
    this.tvSendComment = tvSendComment;
  }

  @NonNull
  public static InputtextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputtextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<InputtextDialogLayoutBinding>inflateInternal(inflater, R.layout.inputtext_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputtextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputtextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<InputtextDialogLayoutBinding>inflateInternal(inflater, R.layout.inputtext_dialog_layout, null, false, component);
  }

  public static InputtextDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputtextDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id to match the view, and the result is cast to this type.
    return (InputtextDialogLayoutBinding)bind(component, view, R.layout.inputtext_dialog_layout);
  }
}
