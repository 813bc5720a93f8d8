/*
 * Typed view holder for the comment_report_dialog_layout layout, with a close icon, a RecyclerView
 * list, a ConstraintLayout container, a title and a divider. It declares no bindable variables, so
 * callers fill and wire these views themselves. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.comment_report_dialog_layout. The overloads
 * without a component argument supply DataBindingUtil's default. bind attaches to a view that is
 * already inflated.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;

public abstract class CommentReportDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyList;
    @NonNull
    public final ConstraintLayout rootComment;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * Assigns each view once. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected CommentReportDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, RecyclerView recyList,
        ConstraintLayout rootComment, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyList = recyList;
        this.rootComment = rootComment;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    @NonNull
    public static CommentReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<CommentReportDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_report_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommentReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentReportDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent, so the returned root must be placed into a container by the caller.
        return ViewDataBinding.<CommentReportDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_report_dialog_layout, null, false, component);
    }
    public static CommentReportDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentReportDialogLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result looked up for comment_report_dialog_layout to this binding type.
        return (CommentReportDialogLayoutBinding)bind(component, view, R.layout.comment_report_dialog_layout);
    }
}
