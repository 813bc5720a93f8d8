/*
 * Copies the token from a token response into the live status data's tokenSum. A failed or empty
 * token gives "", null status data is left alone, and the same response object is returned.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.network.Response

internal fun mergeTokenSum(
    responseLiveStatus: Response<LiveStatusInfo>,
    tokenResponse: Response<LiveTokenInfo>
): Response<LiveStatusInfo> {
    responseLiveStatus.data?.tokenSum = if (tokenResponse.isSuccess) {
        tokenResponse.data?.token ?: ""
    } else {
        ""
    }
    return responseLiveStatus
}
