package com.valberia.spo2.code.callback;

/**
 * Live readings of the oximeter. spo2 -1 means no reading yet.
 */
public interface RealtimeCallback {
    void onSpo2Data(int piError, int spo2, int pr, int pi);

    void onRealtimeWaveData(int signal, int prSound, int waveData, int barData, int fingerOut);

    void onRealtimeEnd();

    void onFail(int errorCode);
}
