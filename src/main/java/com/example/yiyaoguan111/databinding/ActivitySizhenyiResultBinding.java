/*
 * Declares typed fields for the views of activity_sizhenyi_result, together with three nullable
 * Boolean properties the layout can read: edit mode, all-checked and has-checked. The getters
 * return the protected fields directly, while the setters are abstract, so a subclass must store
 * each value and schedule any rebind. Until a setter runs, the getters return null. The static
 * inflate and bind helpers reach ViewDataBinding with R.layout.activity_sizhenyi_result, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivitySizhenyiResultBinding extends ViewDataBinding {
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
         * The thirteen views must be passed in this exact order; several share a type (two
         * LinearLayouts, two plain Views, three TextViews), so a swap would compile but bind the
         * wrong views.
         */
        protected ActivitySizhenyiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
         * The subclass decides how the value is stored and whether views refresh; the getter below
         * only reads mIsEditMode.
         */
        public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setAllChecked(@Nullable Boolean allChecked);

    /**
     * May return null; a safe test is Boolean.TRUE.equals(getAllChecked()), which treats null as
     * false.
     */
    @Nullable
    public Boolean getAllChecked() {
        return mAllChecked;
    }

    /**
     * Like the other setters, abstract, so setting mHasChecked and notifying the layout are up to
     * the subclass.
     */
    public abstract void setHasChecked(@Nullable Boolean hasChecked);

    @Nullable
    public Boolean getHasChecked() {
        return mHasChecked;
    }

    @NonNull
    public static ActivitySizhenyiResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySizhenyiResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySizhenyiResultBinding>inflateInternal(
                inflater, R.layout.activity_sizhenyi_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySizhenyiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySizhenyiResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivitySizhenyiResultBinding>inflateInternal(
                inflater, R.layout.activity_sizhenyi_result, null, false, component);
    }

    public static ActivitySizhenyiResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySizhenyiResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree; the cast assumes it was inflated from activity_sizhenyi_result.
        return (ActivitySizhenyiResultBinding) bind(component, view, R.layout.activity_sizhenyi_result);
    }
}
