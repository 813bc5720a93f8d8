/*
 * Abstract binding for the item_select_record_list layout. It exposes an image view, an edit text
 * view and three text views, and holds one bindable UserHomeInfo recorder. The static inflate and
 * bind overloads all reach inflateInternal or bind with R.layout.item_select_record_list, using
 * DataBindingUtil's default component when none is given. setRecorder is abstract and is
 * implemented by the subclass that fills the views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.UserHomeInfo;

public abstract class ItemSelectRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRelation;

  /**
   * The subclass writes no value from the record into this view; it is located and exposed only.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvRecorderInfo;

  @NonNull
  public final TextView tvRecorderName;

  @NonNull
  public final TextView tvRelation;

  /**
   * Set only through the subclass's setRecorder. getRecorder returns it, or null before any record
   * is set.
   */
  @Bindable
  protected UserHomeInfo mRecorder;

  /**
   * Views arrive already cast from the mapped array; _localFieldCount is the number of observable
   * fields tracked.
   */
  protected ItemSelectRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRelation, AppCompatTextView tvEdit, TextView tvRecorderInfo,
      TextView tvRecorderName, TextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRelation = ivRelation;
    this.tvEdit = tvEdit;
    this.tvRecorderInfo = tvRecorderInfo;
    this.tvRecorderName = tvRecorderName;
    this.tvRelation = tvRelation;
  }

  public abstract void setRecorder(@Nullable UserHomeInfo recorder);

  @Nullable
  public UserHomeInfo getRecorder() {
    return mRecorder;
  }

  @NonNull
  public static ItemSelectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRecordListBinding>inflateInternal(inflater, R.layout.item_select_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemSelectRecordListBinding>inflateInternal(inflater, R.layout.item_select_record_list, null, false, component);
  }

  @NonNull
  public static ItemSelectRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_select_record_list layout for the cast to this
    // type to hold.
    return (ItemSelectRecordListBinding)bind(component, view, R.layout.item_select_record_list);
  }
}
