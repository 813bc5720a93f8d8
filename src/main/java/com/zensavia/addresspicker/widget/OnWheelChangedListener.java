package com.zensavia.addresspicker.widget;

/**
 * Wheel changed listener: told each time the current item of a wheel changes.
 */
public interface OnWheelChangedListener {
    /**
     * @param wheel    the wheel whose item changed
     * @param oldValue the old current item
     * @param newValue the new current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
