/*
 * Gives typed access to the LinearLayout and TextView of the report_comment_item layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, so every path ends in ViewDataBinding with
 * R.layout.report_comment_item.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class ReportCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses find both views in the inflated tree and pass them here; the fields are final, so
   * the references stay fixed for the life of the binding.
   */
  protected ReportCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportCommentItemBinding>inflateInternal(inflater, R.layout.report_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ReportCommentItemBinding>inflateInternal(inflater, R.layout.report_comment_item, null, false, component);
  }

  public static ReportCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so view must be the root
    // of a report_comment_item tree for this cast to hold.
    return (ReportCommentItemBinding)bind(component, view, R.layout.report_comment_item);
  }
}
