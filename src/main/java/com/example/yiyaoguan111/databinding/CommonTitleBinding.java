/*
 * Exposes the views of the common_title layout as final fields: back and clock image buttons, a
 * title, a right-side text and image, and a text field named switchSugar. There are no bindable
 * variables. The inflate overloads all pass R.layout.common_title to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnClock;
    @NonNull
    public final TextView switchSugar;
    @NonNull
    public final ImageView titleRightIb;
    @NonNull
    public final TextView titleRightText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each field is set once from the matching argument. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, ImageButton btnClock, TextView switchSugar, ImageView titleRightIb,
        TextView titleRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClock = btnClock;
        this.switchSugar = switchSugar;
        this.titleRightIb = titleRightIb;
        this.titleRightText = titleRightText;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view joins root; if it is false, root only provides
        // layout parameters.
        return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
    }
    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view.
        return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
    }
    public static CommonTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base lookup for common_title to this type.
        return (CommonTitleBinding)bind(component, view, R.layout.common_title);
    }
}
