/*
 * Declares the typed binding for the item_audio_text layout, holding the row's text view and a
 * bindable AudioTextContent item whose setter a subclass supplies. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.item_audio_text, uses the
 * DataBindingUtil default component when none is passed, and casts the result to this type.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.AudioTextContent;

public abstract class ItemAudioTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected AudioTextContent mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; tvText must be the view already found in
   * the inflated layout.
   */
  protected ItemAudioTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @Nullable
  public AudioTextContent getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable AudioTextContent Item);

  @NonNull
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioTextBinding>inflateInternal(inflater, R.layout.item_audio_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is inflated detached (root null, attachToRoot false), so the
    // caller must add it to a container.
    return ViewDataBinding.<ItemAudioTextBinding>inflateInternal(inflater, R.layout.item_audio_text, null, false, component);
  }

  @NonNull
  public static ItemAudioTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_audio_text layout.
    return (ItemAudioTextBinding)bind(component, view, R.layout.item_audio_text);
  }
}
