/*
 * Wraps the empty_onece_sugar layout so callers can reach its single text view as a typed field.
 * Instances are made only through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so it builds the matching binding. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class EmptyOneceSugarBinding extends ViewDataBinding {

    /**
     * Final reference to the layout's text view, set once by the protected constructor.
     */
    public final TextView tvEmpty;

    protected EmptyOneceSugarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    //--------------------------------------------------------------
    // Inflate Methods

    @NonNull
    public static EmptyOneceSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyOneceSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and no attach, so placing the returned root in the view tree is
        // left to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_onece_sugar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static EmptyOneceSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root during inflation, and root
        // also supplies its layout parameters.
        return ViewDataBinding.<EmptyOneceSugarBinding>inflateInternal(inflater, R.layout.empty_onece_sugar, root, attachToRoot, component);
    }

    public static EmptyOneceSugarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyOneceSugarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyOneceSugarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from empty_onece_sugar, since the layout id picks which
        // binding class is built.
        return (EmptyOneceSugarBinding)bind(component, view, R.layout.empty_onece_sugar);
    }

}
