// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.netease.lava.api.IVideoRender;

/** A render target: the stand-in engine draws no picture into it. */
public class NERtcTextureView extends TextureView implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FIT;

    public NERtcTextureView(Context context) {
        super(context);
    }

    public NERtcTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public ScalingType getScalingType() {
        return scalingType;
    }
}
