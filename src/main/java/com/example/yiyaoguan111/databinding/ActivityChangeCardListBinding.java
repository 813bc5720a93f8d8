/*
 * Declares view references for the card-change list layout: an included EmptyBinding, a back icon,
 * an androidx RecyclerView and a detail TextView. The detail layout above uses an LRecyclerView at
 * this point instead. The constructor fills the four final fields once, and the static inflate and
 * bind overloads all delegate to ViewDataBinding with the activity_change_card_list layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class ActivityChangeCardListBinding extends ViewDataBinding {
  /**
   * empty is a nested binding for the included empty layout, not a View.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvDetail;

  /**
   * The local field count passed up sets how many observed fields the base class tracks.
   */
  protected ActivityChangeCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyBinding empty, ImageView icBack, RecyclerView recy,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.icBack = icBack;
    this.recy = recy;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ActivityChangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityChangeCardListBinding>inflateInternal(inflater, R.layout.activity_change_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated unattached, and its root's layout_ attributes go
    // unresolved.
    return ViewDataBinding.<ActivityChangeCardListBinding>inflateInternal(inflater, R.layout.activity_change_card_list, null, false, component);
  }

  public static ActivityChangeCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout. The view should be
    // the root of an inflated activity_change_card_list layout.
    return (ActivityChangeCardListBinding)bind(component, view, R.layout.activity_change_card_list);
  }
}
