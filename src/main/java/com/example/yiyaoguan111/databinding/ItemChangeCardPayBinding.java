/*
 * Declares the view handles and the item field for the item_change_card_pay layout and leaves
 * setItem to a subclass. Static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal or bind, using the layout id. When no component is passed, they
 * use DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.changecard.ChangeCardItem;

public abstract class ItemChangeCardPayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvChangeCardNo;
    @Bindable
    protected ChangeCardItem mItem;

    protected ItemChangeCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cb, View divider, TextView tvChangeCardNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.divider = divider;
        this.tvChangeCardNo = tvChangeCardNo;
    }

    /**
     * Implementations store the item and schedule a rebind; getItem only returns the stored field,
     * which may be null.
     */
    public abstract void setItem(@Nullable ChangeCardItem item);

    @Nullable
    public ChangeCardItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChangeCardPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChangeCardPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeCardPayBinding>inflateInternal(
            inflater, R.layout.item_change_card_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChangeCardPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChangeCardPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root receives no layout parameters from a container
        // and is not attached.
        return ViewDataBinding.<ItemChangeCardPayBinding>inflateInternal(
            inflater, R.layout.item_change_card_pay, null, false, component);
    }

    public static ItemChangeCardPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemChangeCardPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id tells the library which
        // binding class to build for it.
        return (ItemChangeCardPayBinding)bind(component, view, R.layout.item_change_card_pay);
    }
}
