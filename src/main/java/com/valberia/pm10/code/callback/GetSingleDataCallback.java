package com.valberia.pm10.code.callback;

import java.util.List;

/**
 * Samples of one record, or the indexes of records not yet uploaded.
 */
public interface GetSingleDataCallback extends CommunicateFailCallback {
    void onSingleData(List<Integer> data);
}
