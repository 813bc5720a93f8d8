/*
 * Runs the anchor-list request on the IO dispatcher and passes its single result into the LiveData
 * scope, where it becomes the entity or null.
 */
package com.jalnolia.live.anchor.repository

import androidx.lifecycle.LiveDataScope
import com.jalnolia.live.anchor.bean.AnchorListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun LiveDataScope<AnchorListEntity?>.anchorListLiveData(
    memberId: String,
    pageNo: String,
    pageSize: String
) {
    // catch sits before flowOn, so it handles exceptions from the API call on the IO side and
    // emits a Failure in their place.
    flow {
        anchorListFlow(
            memberId,
            pageNo,
            pageSize
        )
    }
        .catch { anchorListError(it) }
        .flowOn(Dispatchers.IO)
        .collectLatest { result -> emitAnchorList(result) }
}
