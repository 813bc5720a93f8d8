package com.zensavia.addresspicker.widget;

/**
 * Wheel scrolled listener: told when a wheel starts scrolling and when it has come to rest.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
