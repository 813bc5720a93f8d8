/*
 * Keeps references to the six views of fragment_healthone_home_all for use as one typed object: an
 * empty-state layout, a status-bar spacer, an image, a ConstraintLayout root, an LRecyclerView and
 * a spacer view. All inflate overloads reach ViewDataBinding.inflateInternal with that layout id.
 * Both bind overloads reach the base bind. The simpler overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentHealthoneHomeAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivGujia;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final LRecyclerView mediaList;

  @NonNull
  public final View viewSpace;

  /**
   * Assigns each view once; the fields are final, so the references cannot change after
   * construction.
   */
  protected FragmentHealthoneHomeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, View fakeStatusBar, ImageView ivGujia,
      ConstraintLayout listRoot, LRecyclerView mediaList, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fakeStatusBar = fakeStatusBar;
    this.ivGujia = ivGujia;
    this.listRoot = listRoot;
    this.mediaList = mediaList;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static FragmentHealthoneHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_healthone_home_all and returns its binding; the view joins root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHealthoneHomeAllBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached, and the root's layout_ attributes
    // are not applied by a parent.
    return ViewDataBinding.<FragmentHealthoneHomeAllBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_all, null, false, component);
  }

  public static FragmentHealthoneHomeAllBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneHomeAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the untyped base result; it expects a view from fragment_healthone_home_all.
    return (FragmentHealthoneHomeAllBinding)bind(component, view, R.layout.fragment_healthone_home_all);
  }
}
