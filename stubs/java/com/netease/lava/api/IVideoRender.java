// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    void setScalingType(ScalingType scalingType);

    ScalingType getScalingType();
}
