/*
 * Bundles one ExoPlayer with a detached PlayerView and a TopNewsPlayerControlView, both bound to
 * that player and created only through the nested Builder. The player loads media through the
 * cache data source factory from PreloadManager. After release, the player and both view fields
 * are null.
 */
package com.example.yiyaoguan111.exoplayer;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.topnews.bean.PlayMode;
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class PageListPlay {

    public PlayerView playerView;
    public TopNewsPlayerControlView controlView;
    public ExoPlayer exoPlayer;
    public String playUrl;
    public PlayMode playMode = PlayMode.ORDER_PLAY;
    public boolean isUserPause = false;

    /**
     * Views are inflated from the application context with no parent, so they stay detached until
     * a caller adds them to a layout. The casts throw ClassCastException if a layout root is not
     * the expected view type.
     */
    private PageListPlay(int playerViewLayoutId, int controlViewLayoutId) {


        Context context = BaseApplication.getInstance();

        exoPlayer = new ExoPlayer.Builder(context,
                new DefaultRenderersFactory(context))
                .setBandwidthMeter(new DefaultBandwidthMeter.Builder(context).build())
                .setTrackSelector(new DefaultTrackSelector(context))
                .setLoadControl(new DefaultLoadControl())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(PreloadManager.getCacheDataSourceFactory(context)))
                .build();

        playerView = (PlayerView) LayoutInflater.from(context).inflate(playerViewLayoutId, null, false);
        controlView = (TopNewsPlayerControlView) LayoutInflater.from(context).inflate(controlViewLayoutId, null, false);

        // Binding both views to one player makes the control view act on the same playback that
        // playerView shows.
        playerView.setPlayer(exoPlayer);
        controlView.setPlayer(exoPlayer);
    }

    /**
     * Stops and clears media before releasing the player, then unbinds each view. The null checks
     * make a second call a no-op, but callers must check for null fields afterwards.
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            exoPlayer.release();
            exoPlayer = null;
        }

        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }

        if (controlView != null) {
            controlView.setPlayer(null);
            controlView = null;
        }
    }

    /**
     * With playOrPause true, the player moves from the current playerView to newPlayView; with
     * false, it goes back to playerView and is removed from newPlayView. The playerView field
     * itself is never reassigned, and it must not be null, as it is after release.
     */
    public void switchPlayerView(PlayerView newPlayView, boolean playOrPause) {
        this.playerView.setPlayer(playOrPause ? null : exoPlayer);
        newPlayView.setPlayer(playOrPause ? exoPlayer : null);
    }

    /**
     * Both setters should be called before build; an id that is never set stays 0.
     */
    public static class Builder {
        private @LayoutRes
        int playerViewLayoutId;
        private @LayoutRes
        int controlViewLayoutId;

        public Builder setPlayerViewLayoutId(@LayoutRes int playerViewLayoutId) {
            this.playerViewLayoutId = playerViewLayoutId;
            return this;
        }

        public Builder setControlViewLayoutId(@LayoutRes int controlViewLayoutId) {
            this.controlViewLayoutId = controlViewLayoutId;
            return this;
        }

        public PageListPlay build() {
            return new PageListPlay(playerViewLayoutId, controlViewLayoutId);
        }
    }
}
