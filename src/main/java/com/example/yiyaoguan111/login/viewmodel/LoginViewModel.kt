/*
 * Requests a one-tap pre-code from LinkLoginUtil with itself as callback and republishes the
 * outcome. Token results go to aLinkData and failure statuses to failStatusLiveData, both through
 * postValue so the callback may run on any thread.
 */
package com.example.yiyaoguan111.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.lkme.linkaccount.callback.TokenResult
import com.example.yiyaoguan111.util.LinkLoginUtil
import com.example.yiyaoguan111.util.LinkLoginUtil.LinkLoginCallback
import com.example.yiyaoguan111.util.LinkLoginUtil.LinkStatus

class LoginViewModel : ViewModel(), LinkLoginCallback {

    val failStatusLiveData = MutableLiveData<LinkStatus>()

    val aLinkData = MutableLiveData<TokenResult>()

    /**
     * Only the pre-code step starts here; the token request lives in
     * LoginFragmentViewModel.getLoginToken.
     */
    fun getPreCode(){
        LinkLoginUtil.instance.getPreCode(this)
    }

    override fun alinkGetDataSuccess(tokenResult: TokenResult, isPreCode: Boolean) {
        if (null != tokenResult){
            aLinkData.postValue(tokenResult)
        }else{
            failStatusLiveData.postValue(if(isPreCode) LinkStatus.GET_PRECODE_FAIL else LinkStatus.GET_TOKEN_FAIL)
        }
    }

    override fun alinkGetDataFail(failStatus: LinkStatus) {
        failStatusLiveData.postValue(failStatus)
    }
}
