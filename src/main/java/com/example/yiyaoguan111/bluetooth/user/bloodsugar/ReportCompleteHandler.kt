/*
 * Marks loading finished by posting LOAD_COMPLETE to viewStatusLiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus

internal fun UserSugarViewModel.reportComplete() {
    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
}
