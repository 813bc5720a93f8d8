package com.example.yiyaoguan111.stepwrist;

import com.yc.pedometer.info.StepOneDayAllInfo;

/**
 * Callbacks for scan, connection, binding and step sync events.
 */
public interface BleStatusListener {
    void scanOk();

    void connectStatusListener(boolean s);

    void oneMoreDevice();

    void bindOk(boolean s);

    void stepSyncListener(boolean s);

    void stepChangeListener(StepOneDayAllInfo info);
}
