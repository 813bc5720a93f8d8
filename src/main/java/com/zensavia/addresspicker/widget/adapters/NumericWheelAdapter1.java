package com.zensavia.addresspicker.widget.adapters;

import android.content.Context;

import java.util.Locale;

/**
 * Numeric wheel adapter: the whole numbers from minValue to maxValue, each written with a format
 * (for example "%02d") and followed by a label.
 */
public class NumericWheelAdapter1 extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";

    public NumericWheelAdapter1(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /** Text put after each number, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        String text = format != null ? String.format(Locale.getDefault(), format, value) : Integer.toString(value);
        return text + label;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
