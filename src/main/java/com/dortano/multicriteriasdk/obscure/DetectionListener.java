package com.dortano.multicriteriasdk.obscure;

import java.io.File;

/**
 * Events of one measurement run on a device; T is the record type the device produces.
 */
public interface DetectionListener<T> {
    void onStart();

    void onFinish();

    void onStateChanged(boolean connected);

    void onTimeChanged(long second);

    void onProgress(String name, int precent);

    void onMessage(String msg);

    void onWarning(String warning);

    void onError(String error);

    void onCancel();

    void onPause();

    void onResume();

    void onFileSaved(File dataFile);
}
