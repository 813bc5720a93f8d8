/*
 * Declares view references for the card-change detail layout: a back icon, an LRecyclerView and an
 * included EmptyBinding. The constructor fills the three final fields once, and the static inflate
 * and bind overloads delegate to ViewDataBinding with the activity_change_card_detail layout id.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityChangeCardDetailBinding extends ViewDataBinding {
  /**
   * empty is a nested binding for the included empty layout, not a View.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LRecyclerView recy;

  /**
   * The subclass passes 1 as the local field count, for the empty binding.
   */
  protected ActivityChangeCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyBinding empty, ImageView icBack, LRecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.icBack = icBack;
    this.recy = recy;
  }

  @NonNull
  public static ActivityChangeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityChangeCardDetailBinding>inflateInternal(inflater, R.layout.activity_change_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes are not applied against a
    // container.
    return ViewDataBinding.<ActivityChangeCardDetailBinding>inflateInternal(inflater, R.layout.activity_change_card_detail, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_change_card_detail layout.
   */
  public static ActivityChangeCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeCardDetailBinding)bind(component, view, R.layout.activity_change_card_detail);
  }
}
