/*
 * Exposes the views of the item_multi_current_inqury layout and the bound CurrentInquryEntity,
 * along with static factories that inflate that layout or wrap an existing view of it. The
 * factories go through ViewDataBinding.inflateInternal or bind with the layout id. The concrete
 * subclass returned there fills the four view fields through the protected constructor and
 * implements setItem, which stores the entity that getItem reads back.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentInquryEntity;

public abstract class ItemMultiCurrentInquryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView tvDocNameRight;

    @NonNull
    public final AppCompatTextView tvInquryStatus;

    @NonNull
    public final AppCompatTextView tvMsgInfo;

    @Bindable
    protected CurrentInquryEntity mItem;

    /**
     * Only stores the views the subclass looked up; no view is read or changed here.
     */
    protected ItemMultiCurrentInquryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootContainer,
            AppCompatTextView tvDocNameRight, AppCompatTextView tvInquryStatus,
            AppCompatTextView tvMsgInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.tvDocNameRight = tvDocNameRight;
        this.tvInquryStatus = tvInquryStatus;
        this.tvMsgInfo = tvMsgInfo;
    }

    public abstract void setItem(@Nullable CurrentInquryEntity item);

    /**
     * Null until setItem is called with a non-null entity.
     */
    @Nullable
    public CurrentInquryEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMultiCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, root only supplies layout parameters; when it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<ItemMultiCurrentInquryBinding>inflateInternal(inflater, R.layout.item_multi_current_inqury, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiCurrentInquryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiCurrentInquryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that has no parent layout
        // parameters.
        return ViewDataBinding.<ItemMultiCurrentInquryBinding>inflateInternal(inflater, R.layout.item_multi_current_inqury, null, false, component);
    }

    public static ItemMultiCurrentInquryBinding bind(@NonNull View view) {
        // Delegates using the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiCurrentInquryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_multi_current_inqury layout.
        return (ItemMultiCurrentInquryBinding)bind(component, view, R.layout.item_multi_current_inqury);
    }
}
