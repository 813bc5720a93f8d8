// Stand-in for the blood-pressure meter SDK's sign-up callback (com.omron.lib.IdentifierCallback),
// which no registry serves.
package com.omron.lib;

import com.omron.lib.common.OMRONBLEErrMsg;

public interface IdentifierCallback {
    void onSuccess();

    void onFail(OMRONBLEErrMsg error);
}
