package com.jalnolia.live

/**
 * Video settings of the live room: the listener for captured frames (used by beauty filters),
 * and whether frames are handed over as I420 data.
 */
object VideoOption {
    fun interface VideoFrameCallback {
        fun onVideoFrame(data: ByteArray?, width: Int, height: Int, rotation: Int)
    }

    private var frameCallback: VideoFrameCallback? = null
    private var frameAsI420: Boolean = false

    fun setVideoCallback(callback: VideoFrameCallback?, needI420: Boolean) {
        frameCallback = callback
        frameAsI420 = needI420
    }
}
