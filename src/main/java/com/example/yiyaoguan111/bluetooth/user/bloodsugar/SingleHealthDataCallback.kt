/*
 * Turns one paged result of health details into UI state on the shared view model. It picks an
 * empty placeholder, a first-page refresh, a load-more append or an end-of-data status, and
 * advances the model's page counter.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.ResponseResult

class SingleHealthDataCallback(private val model:UserSugarViewModel) {
    suspend operator fun invoke(result:ResponseResult<ArrayList<DetailList>>) {
        // A failure shows the same single NoOneceData placeholder as an empty first page, and it
        // leaves the page unchanged.
        if (result is ResponseResult.Failure) {
            val error = result.throwable
            val list = arrayListOf<IItemType>()
            list.add(NoOneceData())
            model.itemDataEmptyLiveData.value=list
        }
        if (result is ResponseResult.Success) {
            val list = result.result
            // An empty first page keeps page at 1, so the next call asks for the first page again.
            if (list.isEmpty() && model.page==1) {
                val listItem = arrayListOf<IItemType>()
                listItem.add(NoOneceData())
                model.itemDataEmptyLiveData.value=listItem
            } else {
                val listItem = arrayListOf<IItemType>()
                listItem.addAll(list)
                if (model.page == 1) {
                    //首次进来
                    model.refreshLiveData.value = listItem
                    model.viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
                } else {
                    //加载更多  没更多数据了
                    if (listItem.isEmpty()) {
                        model.viewStatusLiveData.value = ViewStatus.NO_MORE_DATA
                    } else {
                        model.loadMoreLiveData.value = listItem
                    }
                }
                // This is reached for any first page with items and for every later page, empty or
                // not. For example, page 1 with three items leaves page at 2.
                model.page++
            }
        }
    }
}
