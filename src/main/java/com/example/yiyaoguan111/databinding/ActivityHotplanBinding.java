/*
 * Holds typed references to the widgets of the activity_hotplan layout and offers the static ways
 * to obtain them. The widgets are a search EditText, a search TextView, a back ImageButton, a
 * result FrameLayout, an LRecyclerView list and the binding of an included empty layout. The
 * inflate overloads build the view tree fresh, while bind wraps a tree that already exists. Every
 * path ends in ViewDataBinding with R.layout.activity_hotplan. The constructor fills the fields
 * once, so they stay fixed for the life of the binding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityHotplanBinding extends ViewDataBinding {
  /**
   * Binding object of the included layout, not a View; reach the widgets inside it through this
   * object's own fields.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final LRecyclerView hotplanList;

  @NonNull
  public final FrameLayout planSearchResultFramelayout;

  @NonNull
  public final EditText searchresultEt;

  @NonNull
  public final ImageButton sousuoTitleLeftIb;

  @NonNull
  public final TextView tvSearch;

  /**
   * A subclass must pass the views in exactly this parameter order; _localFieldCount tells the
   * base class how many observable children it has to track.
   */
  protected ActivityHotplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBinding empty,
      LRecyclerView hotplanList,
      FrameLayout planSearchResultFramelayout,
      EditText searchresultEt,
      ImageButton sousuoTitleLeftIb,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.hotplanList = hotplanList;
    this.planSearchResultFramelayout = planSearchResultFramelayout;
    this.searchresultEt = searchresultEt;
    this.sousuoTitleLeftIb = sousuoTitleLeftIb;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; with attachToRoot false, root
    // only provides layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotplanBinding>inflateInternal(inflater, R.layout.activity_hotplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, so the caller must attach the returned root
    // view to a parent itself.
    return ViewDataBinding.<ActivityHotplanBinding>inflateInternal(inflater, R.layout.activity_hotplan, null, false, component);
  }

  public static ActivityHotplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating; the cast assumes the view came
    // from activity_hotplan.
    return (ActivityHotplanBinding)bind(component, view, R.layout.activity_hotplan);
  }
}
