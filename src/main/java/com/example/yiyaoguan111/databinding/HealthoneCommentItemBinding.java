/*
 * Declares the views and the single bindable CommentItem of the healthone_comment_item layout, and
 * leaves the setter to a subclass, which triggers rebinding. The static inflate and bind methods
 * create a binding for that layout. The short overloads supply DataBindingUtil's default
 * component, and the longer ones pass the layout id and the component to ViewDataBinding.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.healthone.model.CommentItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HealthoneCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ShapeableImageView ivAvtor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Set by the subclass setter and may be null; getCommentItem returns it unchanged.
   */
  @Bindable
  protected CommentItem mCommentItem;

  /**
   * itemRoot, ivAvtor and the three text views are located in the layout before this constructor
   * runs.
   */
  protected HealthoneCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, ShapeableImageView ivAvtor, TextView tvContent, TextView tvDate,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivAvtor = ivAvtor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementation stores the item and requests a rebind that rewrites the avatar, content,
   * date and nickname.
   */
  public abstract void setCommentItem(@Nullable CommentItem commentItem);

  @Nullable
  public CommentItem getCommentItem() {
    return mCommentItem;
  }

  @NonNull
  public static HealthoneCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthoneCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, which may be null.
    return ViewDataBinding.<HealthoneCommentItemBinding>inflateInternal(inflater, R.layout.healthone_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthoneCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthoneCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<HealthoneCommentItemBinding>inflateInternal(inflater, R.layout.healthone_comment_item, null, false, component);
  }

  public static HealthoneCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthoneCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a healthone_comment_item layout; the result is cast to this type.
    return (HealthoneCommentItemBinding)bind(component, view, R.layout.healthone_comment_item);
  }
}
