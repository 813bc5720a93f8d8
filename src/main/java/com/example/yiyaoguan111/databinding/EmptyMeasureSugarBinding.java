/*
 * Gives typed access to the single text view of the empty_measure_sugar layout through the data
 * binding library. Callers get an instance either by inflating the layout with one of the static
 * inflate overloads or by wrapping an already inflated view with bind. Both paths end in
 * ViewDataBinding, which builds the concrete binding for this layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component and then fall through to the
 * deprecated overloads that take one.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class EmptyMeasureSugarBinding extends ViewDataBinding {

    /**
     * Text view of the layout, assigned once in the constructor and never changed afterwards.
     */
    public final TextView tvEmpty;

    protected EmptyMeasureSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    //--------------------------------------------------------------
    // Inflate Methods

    @NonNull
    public static EmptyMeasureSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and the result is attached to no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyMeasureSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_measure_sugar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static EmptyMeasureSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<EmptyMeasureSugarBinding>inflateInternal(inflater, R.layout.empty_measure_sugar, root, attachToRoot, component);
    }

    public static EmptyMeasureSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyMeasureSugarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated empty_measure_sugar layout, because the binding
        // is looked up by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyMeasureSugarBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyMeasureSugarBinding)bind(component, view, R.layout.empty_measure_sugar);
    }

}
