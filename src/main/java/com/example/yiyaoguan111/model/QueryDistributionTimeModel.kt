/*
 * Queries distribution times for a session and a store through QueryDistributionTimeService and
 * returns its QueryDistributionTimeEntity or null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.QueryDistributionTimeEntity
import com.example.yiyaoguan111.service.QueryDistributionTimeService

class QueryDistributionTimeModel(mContext: Context) : Model() {

    var queryDistributionTimeService = QueryDistributionTimeService(mContext)

    /**
     * Both ids are non-null Strings and keep this order when they are handed on.
     */
    fun qeryDistributionTime(sessionId: String, storeId: String): QueryDistributionTimeEntity? {
        return queryDistributionTimeService.qeryDistributionTime(sessionId, storeId)
    }
}
