package com.dortano.multicriteriasdk.obscure;

import android.content.Context;

/**
 * What a device connection needs from the SDK: the application context.
 */
public interface DeviceHost {
    Context getContext();
}
