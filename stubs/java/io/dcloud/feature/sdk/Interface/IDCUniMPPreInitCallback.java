// Stand-in for the mini-program engine's start-up callback
// (io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback), which no registry serves.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
