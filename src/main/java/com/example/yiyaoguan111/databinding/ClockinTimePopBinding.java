/*
 * Gives typed access to the views of the clockin_time_pop layout: two WheelViews, a close icon and
 * several text views. It declares no bindable variables. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.clockin_time_pop. The non-deprecated overloads
 * fill in DataBindingUtil's default component. bind wraps a view that already exists instead of
 * inflating a new one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.zensavia.addresspicker.widget.WheelView;

public abstract class ClockinTimePopBinding extends ViewDataBinding {
    @NonNull
    public final WheelView hour;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final WheelView min;
    @NonNull
    public final AppCompatTextView tvColon;
    @NonNull
    public final AppCompatTextView tvHour;
    @NonNull
    public final AppCompatTextView tvMin;
    @NonNull
    public final AppCompatTextView tvSure;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Each view field is assigned once here and, being final, stays fixed for the life of the
     * binding. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ClockinTimePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView hour, AppCompatImageView ivClose, WheelView min, AppCompatTextView tvColon,
        AppCompatTextView tvHour, AppCompatTextView tvMin, AppCompatTextView tvSure,
        AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hour = hour;
        this.ivClose = ivClose;
        this.min = min;
        this.tvColon = tvColon;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ClockinTimePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClockinTimePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the
        // inflated view is not added to it.
        return ViewDataBinding.<ClockinTimePopBinding>inflateInternal(inflater, R.layout.clockin_time_pop, root, attachToRoot, component);
    }
    @NonNull
    public static ClockinTimePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClockinTimePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ClockinTimePopBinding>inflateInternal(inflater, R.layout.clockin_time_pop, null, false, component);
    }
    public static ClockinTimePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClockinTimePopBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the result of ViewDataBinding's three-argument bind, looked up for the
        // clockin_time_pop layout id, to this type.
        return (ClockinTimePopBinding)bind(component, view, R.layout.clockin_time_pop);
    }
}
