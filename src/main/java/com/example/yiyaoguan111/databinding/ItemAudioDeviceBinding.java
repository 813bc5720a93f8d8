/*
 * Holds the four views of the item_audio_device layout (an icon, a selection mark, the row
 * container and a label) and the AudioDeviceEntity bound to them. All the static inflate and bind
 * overloads pass this layout id to the data binding runtime. Because this class is abstract, what
 * the runtime returns is a subclass, and that subclass implements setItem.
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
import com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity;

/**
 * Views are final and set once through the constructor, so a binding keeps pointing at the same
 * row views.
 */
public abstract class ItemAudioDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llItemAudio;

  @NonNull
  public final TextView tvAudio;

  /**
   * May be null; getItem returns it unchanged, and it is set only through the subclass's setItem.
   */
  @Bindable
  protected AudioDeviceEntity mItem;

  protected ItemAudioDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivSelected, LinearLayout llItemAudio, TextView tvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivSelected = ivSelected;
    this.llItemAudio = llItemAudio;
    this.tvAudio = tvAudio;
  }

  /**
   * The subclass supplies the behavior for storing the entity and refreshing the views.
   */
  public abstract void setItem(@Nullable AudioDeviceEntity Item);

  @Nullable
  public AudioDeviceEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only provides layout parameters.
    return ViewDataBinding.<ItemAudioDeviceBinding>inflateInternal(inflater, R.layout.item_audio_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root carries no container layout parameters.
    return ViewDataBinding.<ItemAudioDeviceBinding>inflateInternal(inflater, R.layout.item_audio_device, null, false, component);
  }

  public static ItemAudioDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_audio_device root, since the runtime resolves the binding by this
    // layout id before the cast.
    return (ItemAudioDeviceBinding)bind(component, view, R.layout.item_audio_device);
  }
}
