package com.jalnolia.live.anchor.repository

import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

// Tracking failures are swallowed without emitting anything.
internal suspend fun FlowCollector<Response<Unit>>.eventTrackError(e: Throwable) {
}
