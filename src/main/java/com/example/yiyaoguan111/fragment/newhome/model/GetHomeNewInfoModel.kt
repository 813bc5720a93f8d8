/*
 * Loads the new home page info through the older network API and passes its hp section to the
 * listener. A statusCode of "1" delivers hp as a one-element list. Any other code, or a request
 * error, goes to onLoadFail.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.OldNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_Hp_Entity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class GetHomeNewInfoModel : BaseMvvmModel<GetHomeNewInfoService_V3Entity,GetHomeNewService_V3_Hp_Entity>(isNeedCache = false){

    override fun load() {

    }
    fun getHomeNewInfo(){
        OldNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getHomeNewInfo()
            .compose(OldNetWorkApi.getInstance().applySchedulers(BaseObserver(this,this)))
    }

    override fun onSuccess(
        t: GetHomeNewInfoService_V3Entity,
        fromCache: Boolean,
    ) {
        // Only the exact string "1" counts as success; for example, "0" or null both fall into the
        // failure branch.
        if (t.statusCode == "1"){
            val list = ArrayList<GetHomeNewService_V3_Hp_Entity>()
            list.add(t.hp)
            mReferenceIBaseModelListener?.get()?.onLoadSuccess(this,list)
        }else{
            // On a non-success status, the failure is reported without the server's message text.
            mReferenceIBaseModelListener?.get()?.onLoadFail(this,"")
        }
    }

    override fun onFailure(throwable: Throwable?) {
        mReferenceIBaseModelListener?.get()?.onLoadFail(this,throwable?.message)
    }

}
