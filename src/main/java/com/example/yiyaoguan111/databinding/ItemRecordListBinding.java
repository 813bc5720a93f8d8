/*
 * Typed holder for the item_record_list layout: a checkbox, a relation image, three text views and
 * a nullable UserHomeInfo recorder. Subclasses implement setRecorder to store the recorder and
 * trigger a rebind, while getRecorder only returns the stored field. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.item_record_list, so every factory
 * yields a binding for that one layout.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.UserHomeInfo;

public abstract class ItemRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final TextView tvRecorderInfo;

  @NonNull
  public final TextView tvRecorderName;

  @NonNull
  public final TextView tvRelation;

  @Bindable
  protected UserHomeInfo mRecorder;

  protected ItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivRelation, TextView tvRecorderInfo, TextView tvRecorderName,
      TextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivRelation = ivRelation;
    this.tvRecorderInfo = tvRecorderInfo;
    this.tvRecorderName = tvRecorderName;
    this.tvRelation = tvRelation;
  }

  /**
   * Implementations must store the value in mRecorder, or getRecorder will not see it.
   */
  public abstract void setRecorder(@Nullable UserHomeInfo recorder);

  @Nullable
  public UserHomeInfo getRecorder() {
    return mRecorder;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and so no parent layout params.
    return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, null, false, component);
  }

  public static ItemRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_record_list.
    return (ItemRecordListBinding)bind(component, view, R.layout.item_record_list);
  }
}
