/*
 * Declares typed references to the activity_comment_info layout's commit button, its RecyclerView
 * and its included title binding. Static factories either inflate that layout or bind an existing
 * tree. The protected constructor is called by a concrete subclass that has already located these
 * views.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class ActivityCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button commitBtn;

  @NonNull
  public final RecyclerView recy;

  /**
   * A nested binding for an included layout, not a view. The title's views are reached through its
   * fields.
   */
  @NonNull
  public final TitleBinding title;

  /**
   * _localFieldCount goes to the parent to size its observed-field table. The three references are
   * stored as given.
   */
  protected ActivityCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitBtn, RecyclerView recy, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.recy = recy;
    this.title = title;
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentInfoBinding>inflateInternal(inflater, R.layout.activity_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityCommentInfoBinding>inflateInternal(inflater, R.layout.activity_comment_info, null, false, component);
  }

  @NonNull
  public static ActivityCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree. The view should come from activity_comment_info.
    return (ActivityCommentInfoBinding)bind(component, view, R.layout.activity_comment_info);
  }
}
