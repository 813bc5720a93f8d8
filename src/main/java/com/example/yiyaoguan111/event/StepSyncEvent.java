package com.example.yiyaoguan111.event;

/**
 * The wristband's connection status text and today's step count.
 */
public class StepSyncEvent {
    private final String status;
    private final String step;

    public StepSyncEvent(String status, String step) {
        this.status = status;
        this.step = step;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }
}
