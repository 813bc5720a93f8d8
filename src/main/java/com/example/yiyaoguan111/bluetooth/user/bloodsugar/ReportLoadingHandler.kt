/*
 * Sets the shared viewStatusLiveData to LOADING; reportComplete later posts LOAD_COMPLETE to the
 * same LiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus

internal fun UserSugarViewModel.showReportLoading() {
    viewStatusLiveData.value = ViewStatus.LOADING
}
