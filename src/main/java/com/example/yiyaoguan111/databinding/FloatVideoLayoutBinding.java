/*
 * Holds the ten views of float_video_layout as final fields. These are a large and a small video
 * area, each with a render texture view and a shapeable image view, plus a status text, a
 * chronometer, an image and the root constraint layout. Instances come only from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding so it builds the concrete
 * binding for this layout. The subclass shown here fills the fields through the protected
 * constructor. Overloads without a component argument supply DataBindingUtil's default component
 * and then reach the deprecated overloads.
 */
package com.example.yiyaoguan111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.lava.nertc.sdk.video.NERtcTextureView;

public abstract class FloatVideoLayoutBinding extends ViewDataBinding {

    /**
     * Image view in the big video card; in the subclass its id maps to slot 3, next to the big
     * render in slot 2.
     */
    public final ShapeableImageView floatBigColverAvator;

    /**
     * Texture view that shows video in the big card.
     */
    public final NERtcTextureView floatBigRender;

    public final ShapeableImageView floatSmallColverAvator;

    /**
     * Texture view inside the small cover frame.
     */
    public final NERtcTextureView floatSmallRender;

    public final ImageView ivVideoAudio;

    public final CardView videoBigCover;

    public final Chronometer videoCountTimeDown;

    public final FrameLayout videoCoverSmall;

    public final TextView videoStatus;

    /**
     * Root of the layout; the subclass passes slot 0, the root view itself.
     */
    public final ConstraintLayout videoWindow;

    /**
     * Argument order is fixed by the subclass's super call, which passes views by slot. Swapping
     * two parameters of the same type, such as the two renders or the two avatars, still compiles
     * but binds the wrong view.
     */
    protected FloatVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView floatBigColverAvator, NERtcTextureView floatBigRender,
                                      ShapeableImageView floatSmallColverAvator,
                                      NERtcTextureView floatSmallRender, ImageView ivVideoAudio,
                                      CardView videoBigCover, Chronometer videoCountTimeDown,
                                      FrameLayout videoCoverSmall, TextView videoStatus,
                                      ConstraintLayout videoWindow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatBigColverAvator = floatBigColverAvator;
        this.floatBigRender = floatBigRender;
        this.floatSmallColverAvator = floatSmallColverAvator;
        this.floatSmallRender = floatSmallRender;
        this.ivVideoAudio = ivVideoAudio;
        this.videoBigCover = videoBigCover;
        this.videoCountTimeDown = videoCountTimeDown;
        this.videoCoverSmall = videoCoverSmall;
        this.videoStatus = videoStatus;
        this.videoWindow = videoWindow;
    }

    //--------------------------------------------------------------
    // Inflate Methods

    @NonNull
    public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Null parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.float_video_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // With attachToRoot true the inflated view joins root during inflation.
        return ViewDataBinding.<FloatVideoLayoutBinding>inflateInternal(inflater, R.layout.float_video_layout, root, attachToRoot, component);
    }

    public static FloatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FloatVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloatVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the float_video_layout id; a view from another layout would fail
        // the cast.
        return (FloatVideoLayoutBinding)bind(component, view, R.layout.float_video_layout);
    }

}
