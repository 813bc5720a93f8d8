/*
 * Exposes the views of the comment_list_dialog_layout layout as final typed fields. These include
 * an LRecyclerView for the comments, an empty-state TextView, a close icon and two divider views.
 * There are no bindable variables, so callers fill these views directly. The inflate overloads
 * pass R.layout.comment_list_dialog_layout to ViewDataBinding.inflateInternal, with the plain
 * variants supplying DataBindingUtil's default component. bind attaches a binding to an existing
 * view.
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

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class CommentListDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LRecyclerView commentList;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ConstraintLayout rootComment;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine1;
    /**
     * Stores each view passed by the subclass. Because the fields are final and never reassigned,
     * a caller may keep a reference to any of these views.
     */
    protected CommentListDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LRecyclerView commentList, ImageView ivClose,
        ConstraintLayout rootComment, TextView tvComment, TextView tvEmpty, TextView tvTitle,
        View viewLine, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.ivClose = ivClose;
        this.rootComment = rootComment;
        this.tvComment = tvComment;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }
    @NonNull
    public static CommentListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only when attachToRoot is true is the new view added to root. Otherwise root, if given,
        // only shapes the layout parameters.
        return ViewDataBinding.<CommentListDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_list_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommentListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and has no parent-derived
        // layout parameters.
        return ViewDataBinding.<CommentListDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_list_dialog_layout, null, false, component);
    }
    public static CommentListDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListDialogLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base class result for this layout id to the concrete binding type.
        return (CommentListDialogLayoutBinding)bind(component, view, R.layout.comment_list_dialog_layout);
    }
}
