/*
 * Shows the throwable's message, which may be null, through errorMsgLiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

internal fun UserSugarViewModel.reportError(throwable: Throwable) {
    errorMsgLiveData.value = throwable.message
}
