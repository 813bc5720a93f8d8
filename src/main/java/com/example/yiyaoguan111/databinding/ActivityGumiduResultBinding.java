/*
 * Typed view holder for the gumidu result layout. Beyond its views, it carries three Boolean
 * layout variables: edit mode, all checked and has checked. The views are fixed at construction.
 * The variables are protected @Bindable fields whose setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound, while the getters here only read the fields back.
 * Inflate and bind follow the usual pattern of default component and optional parent.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityGumiduResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LRecyclerView recyList;

    @NonNull
    public final CheckBox shopCarCheck;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final View viewHead;

    @Bindable
    protected Boolean mIsEditMode;

    @Bindable
    protected Boolean mAllChecked;

    @Bindable
    protected Boolean mHasChecked;

    /**
     * The three variables are not constructor parameters, so they start as null after
     * construction.
     */
    protected ActivityGumiduResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageButton btnBack, View fakeStatusBar, ImageView ivHead, ImageView ivMore,
                                          LinearLayout llEdit, LinearLayout llMore, LRecyclerView recyList,
                                          CheckBox shopCarCheck, TextView tvCancel, TextView tvDelete,
                                          AppCompatTextView tvTitle, TextView tvTransfer, View viewHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.fakeStatusBar = fakeStatusBar;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.llEdit = llEdit;
        this.llMore = llMore;
        this.recyList = recyList;
        this.shopCarCheck = shopCarCheck;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
        this.tvTransfer = tvTransfer;
        this.viewHead = viewHead;
    }

    /**
     * Abstract, so the concrete subclass stores the value and marks the matching expressions
     * dirty. Callers set the value only through this method.
     */
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setAllChecked(@Nullable Boolean allChecked);

    @Nullable
    public Boolean getAllChecked() {
        return mAllChecked;
    }

    public abstract void setHasChecked(@Nullable Boolean hasChecked);

    @Nullable
    public Boolean getHasChecked() {
        return mHasChecked;
    }

    @NonNull
    public static ActivityGumiduResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGumiduResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call, and the layout id decides which concrete class
        // the library builds.
        return androidx.databinding.ViewDataBinding.<ActivityGumiduResultBinding>inflateInternal(
                inflater, R.layout.activity_gumidu_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGumiduResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGumiduResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGumiduResultBinding>inflateInternal(
                inflater, R.layout.activity_gumidu_result, null, false, component);
    }

    /**
     * Attaches to an existing tree of this layout using the default component.
     */
    public static ActivityGumiduResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGumiduResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's base binding result to this layout's type.
        return (ActivityGumiduResultBinding) bind(component, view, R.layout.activity_gumidu_result);
    }
}
