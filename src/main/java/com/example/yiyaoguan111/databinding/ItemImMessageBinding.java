/*
 * Holds the typed handle for the item_im_message layout, exposing an icon, a ConstraintLayout,
 * three text views and the bound IMMessageItemEntiity. setData is left to a subclass, which turns
 * the entity into those views, and getData returns whatever was last set. Instances come from the
 * inflate overloads, which inflate R.layout.item_im_message, or from bind over an existing view;
 * the short forms supply the default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.IMMessageItemEntiity;

public abstract class ItemImMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  /**
   * Holds a ConstraintLayout from the layout and is a separate field from the _root argument that
   * goes to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Entity last given to setData; it is null until then.
   */
  @Bindable
  protected IMMessageItemEntiity mData;

  protected ItemImMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, ConstraintLayout root, TextView tvCreateDate, TextView tvMessageContent,
      TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.root = root;
    this.tvCreateDate = tvCreateDate;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  public abstract void setData(@Nullable IMMessageItemEntiity data);

  @Nullable
  public IMMessageItemEntiity getData() {
    return mData;
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ItemImMessageBinding>inflateInternal(inflater, R.layout.item_im_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImMessageBinding>inflateInternal(inflater, R.layout.item_im_message, null, false, component);
  }

  public static ItemImMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImMessageBinding)bind(component, view, R.layout.item_im_message);
  }
}
