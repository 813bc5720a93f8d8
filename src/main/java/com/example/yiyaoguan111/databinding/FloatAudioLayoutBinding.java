/*
 * Exposes the four views of the float_audio_layout layout (a chronometer, a status text, an image
 * and the constraint layout that holds them) as final fields so callers can drive them directly.
 * Instances come only from the static inflate and bind methods, which route through
 * ViewDataBinding using the layout id. The concrete subclass in this document fills the fields
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default one before delegating.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public abstract class FloatAudioLayoutBinding extends ViewDataBinding {

    public final Chronometer audioCountTimeDown;

    public final TextView audioStatus;

    /**
     * Root container of the layout; the subclass passes the root view itself into this field.
     */
    public final ConstraintLayout audioWindow;

    public final ImageView ivAudioAudio;

    /**
     * Parameter order is fixed by the subclass's super call, which hands in the views by slot; the
     * parameter types here must match those casts.
     */
    protected FloatAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chronometer audioCountTimeDown, TextView audioStatus, ConstraintLayout audioWindow,
                                      ImageView ivAudioAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioCountTimeDown = audioCountTimeDown;
        this.audioStatus = audioStatus;
        this.audioWindow = audioWindow;
        this.ivAudioAudio = ivAudioAudio;
    }

    //--------------------------------------------------------------
    // Inflate Methods

    @NonNull
    public static FloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.float_audio_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // Unlike the two-argument form, this one lets the caller choose a parent and whether the
        // inflated view is attached to it immediately.
        return ViewDataBinding.<FloatAudioLayoutBinding>inflateInternal(inflater, R.layout.float_audio_layout, root, attachToRoot, component);
    }

    public static FloatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FloatAudioLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloatAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to float_audio_layout, since the layout id
        // passed along decides which binding class is built.
        return (FloatAudioLayoutBinding)bind(component, view, R.layout.float_audio_layout);
    }

}
