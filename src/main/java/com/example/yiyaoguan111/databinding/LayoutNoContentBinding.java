/*
 * Holds four views of R.layout.layout_no_content as final public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls inflateInternal or bind with the layout id. A subclass supplies
 * the views through the protected constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class LayoutNoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alldingdanWupinglun;

  @NonNull
  public final Button btnGoshop;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final LinearLayout wudingdan;

  /**
   * A subclass must pass views in exactly this parameter order; wudingdan comes last here although
   * it is the root, at slot 0 of the subclass's bindings array.
   */
  protected LayoutNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alldingdanWupinglun, Button btnGoshop, TextView tvEmptyTip,
      LinearLayout wudingdan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alldingdanWupinglun = alldingdanWupinglun;
    this.btnGoshop = btnGoshop;
    this.tvEmptyTip = tvEmptyTip;
    this.wudingdan = wudingdan;
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentBinding>inflateInternal(inflater, R.layout.layout_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoContentBinding>inflateInternal(inflater, R.layout.layout_no_content, null, false, component);
  }

  /**
   * view must be the root of layout_no_content, since the result is cast to this type.
   */
  public static LayoutNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoContentBinding)bind(component, view, R.layout.layout_no_content);
  }
}
