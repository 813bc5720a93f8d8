/*
 * Holds direct references to the four views of the entry Austin list layout: a FrameLayout
 * container, a ShadowLayout, a TextView and an ImageButton. Instances come only from the static
 * factories. These have ViewDataBinding build the concrete subclass for this layout id, with or
 * without a parent, and with the default component or an explicit one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.ShadowLayout;

public abstract class ActivityEntryAustinListBinding extends ViewDataBinding {
    /**
     * The field is final, so whatever is later placed in this container, the reference itself is
     * fixed at construction.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ShadowLayout shadow;

    @NonNull
    public final TextView titleCenterTv;

    @NonNull
    public final ImageButton titleLeftIb;

    /**
     * _root is the top of the inflated tree, and the four views are stored as given, in the listed
     * order.
     */
    protected ActivityEntryAustinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout flContainer, ShadowLayout shadow, TextView titleCenterTv,
                                             ImageButton titleLeftIb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.shadow = shadow;
        this.titleCenterTv = titleCenterTv;
        this.titleLeftIb = titleLeftIb;
    }

    @NonNull
    public static ActivityEntryAustinListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form of the four-argument variant that fills in DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEntryAustinListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEntryAustinListBinding>inflateInternal(
                inflater, R.layout.activity_entry_austin_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEntryAustinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEntryAustinListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With no parent, the tree comes back unattached, and the caller adds it or sets it as
        // content.
        return androidx.databinding.ViewDataBinding.<ActivityEntryAustinListBinding>inflateInternal(
                inflater, R.layout.activity_entry_austin_list, null, false, component);
    }

    public static ActivityEntryAustinListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEntryAustinListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns a base binding chosen by layout id, which is cast here to this type.
        return (ActivityEntryAustinListBinding) bind(component, view, R.layout.activity_entry_austin_list);
    }
}
