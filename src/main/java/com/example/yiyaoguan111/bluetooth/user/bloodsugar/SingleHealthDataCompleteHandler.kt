/*
 * Posts LOAD_COMPLETE to viewStatusLiveData, the same as reportComplete.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus

internal fun UserSugarViewModel.finishSingleHealthData() {
    viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
}
