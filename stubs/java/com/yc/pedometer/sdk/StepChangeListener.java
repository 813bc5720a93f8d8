// Stand-in for the wristband pedometer SDK (not served by Maven Central): today's steps changed.
package com.yc.pedometer.sdk;

import com.yc.pedometer.info.StepOneDayAllInfo;

public interface StepChangeListener {
    void onStepChange(StepOneDayAllInfo stepOneDayAllInfo);
}
