/*
 * Gives typed access to the sleepmusic_item layout, whose four views are a RecyclerView, an
 * AppCompatImageView, an AppCompatTextView and a NestedScrollableHost, and provides static
 * factories to inflate the layout or bind to an existing one. Every factory ends in
 * ViewDataBinding with R.layout.sleepmusic_item; those without a component first fetch
 * DataBindingUtil's default.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.evteria.widget.NestedScrollableHost;

public abstract class SleepmusicItemBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no rows until it has an adapter, and this class sets none, so that is
   * left to the code using the binding.
   */
  @NonNull
  public final RecyclerView innerRecycler;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final NestedScrollableHost recyContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive positionally and must match the subclass's call; because all four types differ
   * here, a mismatched order fails to compile rather than swapping views silently.
   */
  protected SleepmusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView innerRecycler, AppCompatImageView ivMore, NestedScrollableHost recyContainer,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerRecycler = innerRecycler;
    this.ivMore = ivMore;
    this.recyContainer = recyContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, root lends only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SleepmusicItemBinding>inflateInternal(inflater, R.layout.sleepmusic_item, root, attachToRoot, component);
  }

  @NonNull
  public static SleepmusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepmusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the view gets no container layout parameters.
    return ViewDataBinding.<SleepmusicItemBinding>inflateInternal(inflater, R.layout.sleepmusic_item, null, false, component);
  }

  public static SleepmusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepmusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sleepmusic_item tree, as that layout id picks the binding
    // subclass behind the cast.
    return (SleepmusicItemBinding)bind(component, view, R.layout.sleepmusic_item);
  }
}
