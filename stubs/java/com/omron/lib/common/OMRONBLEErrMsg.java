// Stand-in for the blood-pressure meter SDK's error (com.omron.lib.common.OMRONBLEErrMsg), which no
// registry serves.
package com.omron.lib.common;

public class OMRONBLEErrMsg {
    private final String errMsg;

    public OMRONBLEErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
