// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): the glucose meter's manager. A run or a test hands
// the connected meter's readings in through onMeasured.
package com.yuwell.bluetooth.le.device.gls;

import android.content.Context;

import com.yuwell.bluetooth.le.core.YUBleManager;

public class GlucoseManager extends YUBleManager {
    private static GlucoseManager instance;

    private GlucoseManager(Context context) {
        super(context);
    }

    public static synchronized GlucoseManager getInstance(Context context) {
        if (instance == null) {
            instance = new GlucoseManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * A reading of the connected meter, in mmol/L; ignored while no meter is connected.
     */
    public void onMeasured(float mmolPerLitre) {
        if (device != null && callbacks instanceof GlucoseManagerCallbacks) {
            ((GlucoseManagerCallbacks) callbacks).onGlucoseMeasurementRead(device, new GlucoseData(mmolPerLitre));
        }
    }
}
