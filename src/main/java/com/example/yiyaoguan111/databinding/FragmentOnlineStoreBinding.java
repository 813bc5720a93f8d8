/*
 * Gives typed access to the single LRecyclerView in the fragment_online_store layout. It has no
 * variables or binding logic of its own. The inflate methods create the layout and its binding,
 * and the bind methods wrap an already inflated view. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentOnlineStoreBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recy;

  /**
   * recy is set once here and stays fixed for the binding's life.
   */
  protected FragmentOnlineStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
  }

  @NonNull
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_online_store and returns the binding made for its root view.
    return ViewDataBinding.<FragmentOnlineStoreBinding>inflateInternal(inflater, R.layout.fragment_online_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentOnlineStoreBinding>inflateInternal(inflater, R.layout.fragment_online_store, null, false, component);
  }

  public static FragmentOnlineStoreBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_online_store.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view, creating it if needed; the cast assumes the layout id
    // matches this class.
    return (FragmentOnlineStoreBinding)bind(component, view, R.layout.fragment_online_store);
  }
}
