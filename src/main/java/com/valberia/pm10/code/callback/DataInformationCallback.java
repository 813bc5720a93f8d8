package com.valberia.pm10.code.callback;

import com.valberia.pm10.code.bean.EcgData;

import java.util.ArrayList;

/**
 * The headers of all ECG records held by the device.
 */
public interface DataInformationCallback extends CommunicateFailCallback {
    void onSuccess(ArrayList<EcgData> ecgDataList);
}
