/*
 * Typed access to four views of fragment_healthone_home_article: an empty-state LinearLayout, a
 * status-bar spacer, a ConstraintLayout root and an LRecyclerView. The static inflate and bind
 * methods pair up by whether a component is supplied. Those that omit it delegate after fetching
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class FragmentHealthoneHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final LRecyclerView mediaList;

  /**
   * Forwards the component, root and field count to the base class, then keeps the four views.
   */
  protected FragmentHealthoneHomeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, View fakeStatusBar, ConstraintLayout listRoot,
      LRecyclerView mediaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fakeStatusBar = fakeStatusBar;
    this.listRoot = listRoot;
    this.mediaList = mediaList;
  }

  @NonNull
  public static FragmentHealthoneHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_healthone_home_article and returns the binding; attachToRoot controls
    // whether it is added to root.
    return ViewDataBinding.<FragmentHealthoneHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthoneHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthoneHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the view goes.
    return ViewDataBinding.<FragmentHealthoneHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_healthone_home_article, null, false, component);
  }

  public static FragmentHealthoneHomeArticleBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthoneHomeArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view should come from
    // fragment_healthone_home_article.
    return (FragmentHealthoneHomeArticleBinding)bind(component, view, R.layout.fragment_healthone_home_article);
  }
}
