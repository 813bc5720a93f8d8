/*
 * Declares the typed handle to the fragment_sleepmusic_home layout, holding two of its views: a
 * SleepMusicBottomControllLayout and an LRecyclerView. There are no bindable variables, so it
 * serves only for view lookup. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps a view tree already inflated from it. The concrete subclass
 * chosen by the framework assigns the fields.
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
import com.evteria.widget.SleepMusicBottomControllLayout;

public abstract class FragmentSleepmusicHomeBinding extends ViewDataBinding {
  @NonNull
  public final SleepMusicBottomControllLayout bottomControll;

  @NonNull
  public final LRecyclerView recyclerList;

  /**
   * Fields are set once here and are final, so they point at the same views for the life of the
   * binding.
   */
  protected FragmentSleepmusicHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SleepMusicBottomControllLayout bottomControll,
      LRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControll = bottomControll;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static FragmentSleepmusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sleepmusic_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSleepmusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the layout's binding; when attachToRoot is true, the inflated tree is already a
    // child of root.
    return ViewDataBinding.<FragmentSleepmusicHomeBinding>inflateInternal(inflater, R.layout.fragment_sleepmusic_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepmusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sleepmusic_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSleepmusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root has no parent and carries no parent layout parameters.
    return ViewDataBinding.<FragmentSleepmusicHomeBinding>inflateInternal(inflater, R.layout.fragment_sleepmusic_home, null, false, component);
  }

  public static FragmentSleepmusicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSleepmusicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view; the cast holds only for views from
    // fragment_sleepmusic_home.
    return (FragmentSleepmusicHomeBinding)bind(component, view, R.layout.fragment_sleepmusic_home);
  }
}
