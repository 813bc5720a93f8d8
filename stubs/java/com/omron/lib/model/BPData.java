// Stand-in for the blood-pressure meter SDK's reading (com.omron.lib.model.BPData), which no
// registry serves.
package com.omron.lib.model;

public class BPData {
    private final int systolic;
    private final int diastolic;
    private final int pulse;

    public BPData(int systolic, int diastolic, int pulse) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getPulse() {
        return pulse;
    }
}
