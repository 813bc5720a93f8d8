package com.valberia.pm10.code.callback;

import com.valberia.pm10.code.bean.EcgData;

/**
 * Progress and records of an automatic upload of ECG records, and the deletion after it.
 */
public interface CommunicateCallback extends CommunicateFailCallback {
    void onProgress(int uploadCount, int currentCount, int progress);

    void onDataEmpty();

    void onDeleteFail();

    void onDeleteSuccess();

    void onData(EcgData ecgData);

    void onDataComplete();
}
