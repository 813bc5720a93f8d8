/*
 * Gives typed access to the views of the R.layout.fragment_health_top_audio layout and holds the
 * TopNewsItem it shows. A caller inflates or binds it through the static overloads, which all pass
 * that layout id to ViewDataBinding, then supplies the item through setItem. The buffer
 * ProgressBar, player control, text RecyclerView and viewBak are fixed by the constructor. What
 * setItem changes in them is decided by the subclass.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView;

public abstract class FragmentHealthTopAudioBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bufferView;

  @NonNull
  public final TopNewsPlayerControlView playerControl;

  @NonNull
  public final RecyclerView textList;

  @NonNull
  public final View viewBak;

  @Bindable
  protected TopNewsItem mItem;

  /**
   * Views must arrive in field order. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentHealthTopAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bufferView, TopNewsPlayerControlView playerControl,
      RecyclerView textList, View viewBak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferView = bufferView;
    this.playerControl = playerControl;
    this.textList = textList;
    this.viewBak = viewBak;
  }

  /**
   * Abstract here. getItem only reports mItem, so an implementation has to store the item there
   * for it to be returned.
   */
  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  /**
   * Passes the default component, which may be null. With attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthTopAudioBinding>inflateInternal(inflater, R.layout.fragment_health_top_audio, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static FragmentHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthTopAudioBinding>inflateInternal(inflater, R.layout.fragment_health_top_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_health_top_audio instead of creating one.
   */
  public static FragmentHealthTopAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthTopAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthTopAudioBinding)bind(component, view, R.layout.fragment_health_top_audio);
  }
}
