// Stand-in for the wristband pedometer SDK (not served by Maven Central): today's steps as the band reports them.
package com.yc.pedometer.info;

public class StepOneDayAllInfo {
    private int step;
    private int calories;
    private float distance;

    public StepOneDayAllInfo() {
    }

    public StepOneDayAllInfo(int step, int calories, float distance) {
        this.step = step;
        this.calories = calories;
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public int getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }
}
