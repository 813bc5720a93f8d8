/*
 * Holds typed references to six views of the item_week_video layout plus one bindable TopNewsItem,
 * and offers static factories that either inflate that layout or wrap an already inflated view.
 * Every factory funnels into ViewDataBinding's inflateInternal or bind with the same layout id, so
 * the concrete subclass chosen there supplies setItem and fills mItem, which getItem then reads
 * back.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemWeekVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Marked bindable and kept protected so the subclass's setItem can store into it; it stays null
   * until setItem is called, and getItem returns that null until then.
   */
  @Bindable
  protected TopNewsItem mItem;

  /**
   * The subclass passes the views in this fixed order and they are kept as final fields;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ItemWeekVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView,
      ImageView ivVideoFlag,
      TextView tvCount,
      TextView tvLike,
      TextView tvName,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivVideoFlag = ivVideoFlag;
    this.tvCount = tvCount;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setItem(@Nullable TopNewsItem item);

  @Nullable
  public TopNewsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and hands off to the four-argument overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekVideoBinding>inflateInternal(inflater, R.layout.item_week_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemWeekVideoBinding>inflateInternal(inflater, R.layout.item_week_video, null, false, component);
  }

  public static ItemWeekVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeekVideoBinding)bind(component, view, R.layout.item_week_video);
  }
}
