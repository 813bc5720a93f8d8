package com.dortano.multicriteriasdk.entity;

/**
 * One measured item: value and unit as text, and the device's own verdict if it gives one.
 */
public class ResutInfo {
    private String value;
    private String unit;
    private String indicatorOriginalResult;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIndicatorOriginalResult() {
        return indicatorOriginalResult;
    }

    public void setIndicatorOriginalResult(String indicatorOriginalResult) {
        this.indicatorOriginalResult = indicatorOriginalResult;
    }
}
