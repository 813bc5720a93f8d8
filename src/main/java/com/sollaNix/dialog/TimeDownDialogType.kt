/*
 * Closed set of two singleton cases, so when-expressions over it are exhaustive.
 */
package com.sollaNix.dialog

sealed class TimeDownDialogType {
    data object TimeDownDialogRestType:TimeDownDialogType()
    data object TimeDownDialogSleepType:TimeDownDialogType()
}
