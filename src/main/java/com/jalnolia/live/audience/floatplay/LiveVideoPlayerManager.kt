/*
 * Holds at most one ExoPlayer and the url it is playing, inside a lazily created, synchronized
 * singleton. play either moves the existing player to a new TextureView when the url is unchanged,
 * or releases it and builds a fresh player for the new url. release clears both the player and the
 * url. A single Player.Listener passes buffering, playing, seek, error and video-size events on to
 * the registered observers.
 */
package com.jalnolia.live.audience.floatplay

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize

/**
 * One player for the live or replay stream of the room being watched, shared by the audience
 * screen and the float player so playback goes on when the screen is minimised. Observers hear
 * about its state.
 */
class LiveVideoPlayerManager private constructor() {

    interface PlayerNotify {
        fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int)

        fun onSeekCompleted()

        fun onPreparing()

        fun onPlaying()

        fun onError()

        fun onVideoSizeChanged(width: Int, height: Int)
    }

    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED makes sure only one instance is
         * built across threads.
         */
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LiveVideoPlayerManager() }

        @JvmStatic
        fun getInstance(): LiveVideoPlayerManager = manager
    }

    /**
     * Each event loops over a toList copy, so an observer may add or remove itself during a
     * callback without a ConcurrentModificationException.
     */
    private val observers = mutableListOf<PlayerNotify>()
    private var player: ExoPlayer? = null
    /**
     * The url the current player was built for. Null after release, so the next play always builds
     * a new player.
     */
    private var url: String? = null

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only buffering is reported, as onPreparing; the ready and ended states produce no
            // callback.
            if (playbackState == Player.STATE_BUFFERING) {
                observers.toList().forEach { it.onPreparing() }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Only the start of playback is reported; pauses produce no callback.
            if (isPlaying) {
                observers.toList().forEach { it.onPlaying() }
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only position jumps caused by a seek count as a completed seek.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                observers.toList().forEach { it.onSeekCompleted() }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            observers.toList().forEach { it.onError() }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            observers.toList().forEach { it.onVideoSizeChanged(videoSize.width, videoSize.height) }
        }
    }

    /**
     * Plays url into the texture view; the same url keeps playing and only moves to the new view.
     */
    fun play(context: Context, url: String, textureView: TextureView?) {
        val current = player
        // Same url and a live player: the stream keeps going and only its output view changes,
        // which is how the float window and the pages share one stream.
        if (current != null && this.url == url) {
            current.setVideoTextureView(textureView)
            return
        }
        // The old player is released first, so at most one player exists.
        release()
        this.url = url
        // The application context keeps the player from holding on to an activity.
        player = ExoPlayer.Builder(context.applicationContext).build().apply {
            addListener(listener)
            setVideoTextureView(textureView)
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
        // Observers get the surface only if the view already has one. A view that is not yet
        // attached has a null surfaceTexture, and no callback is made.
        textureView?.surfaceTexture?.let { surface ->
            observers.toList().forEach { it.onSurfaceTextureAvailable(surface, textureView.width, textureView.height) }
        }
    }

    fun release() {
        // The listener is removed before release, so a released player sends no more events to
        // observers.
        player?.removeListener(listener)
        player?.release()
        player = null
        url = null
    }

    fun getCurrentPosition(): Long? = player?.currentPosition

    /**
     * ExoPlayer reports an unknown duration, as with live streams, as a non-positive value; that
     * case becomes null.
     */
    fun getDuration(): Long? = player?.duration?.takeIf { it > 0 }

    fun addVideoPlayerObserver(notify: PlayerNotify) {
        // Adding an observer twice is ignored, so each event reaches it once.
        if (!observers.contains(notify)) {
            observers.add(notify)
        }
    }

    fun removeVideoPlayerObserver(notify: PlayerNotify) {
        observers.remove(notify)
    }

    fun containsVideoPlayerObserver(notify: PlayerNotify): Boolean = observers.contains(notify)
}
