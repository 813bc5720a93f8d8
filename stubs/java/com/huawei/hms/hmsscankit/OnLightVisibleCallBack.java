// Stand-in for the scan kit's low-light callback (com.huawei.hms.hmsscankit.OnLightVisibleCallBack),
// which no registry serves.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
