// Stand-in for the wristband pedometer SDK (not served by Maven Central): turns the band's step reports into today's total,
// stores it for the day and tells the listener. A run or a test hands reports in through onStepData.
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.utils.CalendarUtils;

public class DataProcessing {
    private static DataProcessing instance;
    private final Context context;
    private StepChangeListener listener;

    private DataProcessing(Context context) {
        this.context = context;
    }

    public static synchronized DataProcessing getInstance(Context context) {
        if (instance == null) {
            instance = new DataProcessing(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setOnStepChangeListener(StepChangeListener listener) {
        this.listener = listener;
    }

    public void onStepData(int step, int calories, float distance) {
        UTESQLOperate.getInstance(context).saveStepInfo(CalendarUtils.getCalendar(0), step, calories, distance);
        if (listener != null) {
            listener.onStepChange(new StepOneDayAllInfo(step, calories, distance));
        }
    }
}
