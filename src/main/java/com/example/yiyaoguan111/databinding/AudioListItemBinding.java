/*
 * Declares typed handles for the views of an audio list row, plus two bindable values: a
 * TopNewsItem and a position string. The constructor stores each view once in a final field. The
 * getters return the last stored item and position. The setters are abstract, so an implementing
 * class decides how a change marks views for rebinding. The static factories inflate
 * audio_list_item or bind an existing view, and all of them end in the base class's
 * inflateInternal or bind with that layout id.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;

public abstract class AudioListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListening;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTitle;

  /**
   * The row's data object. It can be null, and it stays null until setItem is called.
   */
  @Bindable
  protected TopNewsItem mItem;

  /**
   * A String rather than an int, so a caller must format the position before setting it.
   */
  @Bindable
  protected String mPosition;

  /**
   * The view arguments must arrive in the order the implementing class casts its mapped slots.
   */
  protected AudioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListening, LinearLayout llPosition, TextView tvDuration, TextView tvOrder,
      TextView tvPostion, TextView tvSlash, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListening = ivListening;
    this.llPosition = llPosition;
    this.tvDuration = tvDuration;
    this.tvOrder = tvOrder;
    this.tvPostion = tvPostion;
    this.tvSlash = tvSlash;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item; the getter then returns exactly what was passed, including
   * null.
   */
  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioListItemBinding>inflateInternal(inflater, R.layout.audio_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as is usual when a list adapter adds the row
    // later.
    return ViewDataBinding.<AudioListItemBinding>inflateInternal(inflater, R.layout.audio_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated audio_list_item layout.
   */
  public static AudioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result, which is looked up by the audio_list_item layout id.
    return (AudioListItemBinding)bind(component, view, R.layout.audio_list_item);
  }
}
