/*
 * Exposes the views of custom_good_message_layout along with one bindable variable, a LiveGoodItem
 * held in mItem. The views are a close icon, an image, and name, order and price text views.
 * Subclasses implement setItem, while getItem simply returns the stored field. The inflate
 * overloads pass R.layout.custom_good_message_layout to ViewDataBinding.inflateInternal, using
 * DataBindingUtil's default component when none is given. bind wraps an existing view.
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
import com.jalnolia.live.bean.LiveGoodItem;

public abstract class CustomGoodMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPrice;
    /**
     * Protected so the concrete subclass can assign it in setItem. It is null until setItem is
     * called.
     */
    @Bindable
    protected LiveGoodItem mItem;
    /**
     * Stores each view once; the item is not set here and stays null.
     */
    protected CustomGoodMessageLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, ImageView ivGood, TextView tvName,
        TextView tvOrder, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGood = ivGood;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
    }
    /**
     * Each subclass decides how a new item reaches the views; the contract is that the item may be
     * null.
     */
    public abstract void setItem(@Nullable LiveGoodItem item);
    @Nullable
    public LiveGoodItem getItem() {
        // Returns the stored field without any rebind, so it holds the last value written by
        // setItem, or null.
        return mItem;
    }
    @NonNull
    public static CustomGoodMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomGoodMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned detached.
        return ViewDataBinding.<CustomGoodMessageLayoutBinding>inflateInternal(inflater, R.layout.custom_good_message_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomGoodMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomGoodMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the caller must place the returned view into a container.
        return ViewDataBinding.<CustomGoodMessageLayoutBinding>inflateInternal(inflater, R.layout.custom_good_message_layout, null, false, component);
    }
    public static CustomGoodMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomGoodMessageLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the lookup for custom_good_message_layout to this binding type.
        return (CustomGoodMessageLayoutBinding)bind(component, view, R.layout.custom_good_message_layout);
    }
}
