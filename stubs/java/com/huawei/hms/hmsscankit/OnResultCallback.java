// Stand-in for the scan kit's result callback (com.huawei.hms.hmsscankit.OnResultCallback), which
// no registry serves.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
