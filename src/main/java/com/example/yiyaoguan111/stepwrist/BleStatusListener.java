package com.example.yiyaoguan111.stepwrist;

import com.yc.pedometer.info.StepOneDayAllInfo;

/**
 * Callback interface through which pedometer Bluetooth code reports scan, connection, bind and
 * step sync results, plus daily step data updates.
 */
public interface BleStatusListener {
    void scanOk();

    void connectStatusListener(boolean isConnect);

    void oneMoreDevice();

    void bindOk(boolean isBindOk);

    void stepSyncListener(boolean isSyncOk);

    void stepChangeListener(StepOneDayAllInfo info);
}
