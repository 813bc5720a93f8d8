/*
 * Base list cell that plays a video using a player, control view and ExoPlayer shared per category
 * through PageListPlayManager. bindData must run first, because every lookup uses mCategory.
 * onActive moves the shared player and control views into this cell, deactivates whichever cell
 * held them, and either resumes the same URL or loads a new one via PreloadManager. inActive stops
 * playback and detaches listeners. Player callbacks hide the cover when ready and show a buffering
 * view only after one second of buffering. Subclasses supply changeTimeBar and initListener.
 */
package com.example.yiyaoguan111.topnews.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.exoplayer.IPlayTarget;
import com.example.yiyaoguan111.exoplayer.PageListPlay;
import com.example.yiyaoguan111.exoplayer.PageListPlayManager;
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import java.lang.reflect.Field;

public abstract class BaseListPlayerView extends FrameLayout implements
        IPlayTarget, TopNewsPlayerControlView.VisibilityListener, Player.Listener {

    protected AppCompatImageView playBtn;

    /**
     * 视频封面对象
     * Cover Image
     */
    public PPImageView cover;
    /**
     * 视频封面模糊旁边的模糊区域的背景
     * Video cover blurred background blurred area
     */
    public PPImageView blur;
    /**
     * 视频源地址
     * Video source address
     */
    protected String mVideoUrl;
    protected String mCategory;
    protected int mWidthPx, mHeightPx;
    protected boolean isLandscape;

    public View bufferView;

    /**
     * Message 0 shows the buffering view. It is posted with a delay and removed once the player is
     * ready, so short stalls never show it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    bufferView.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 更改控制器timeBarUI
     */
    public abstract void changeTimeBar();

    public abstract void initListener();

    /**
     * 控制器状态的接口实现
     * Controller status interface implementation
     * @param visibility
     */
    @Override
    public void onVisibilityChange(int visibility) {

    }

    /**
     * 关于ExoPlayer播放器的状态变化的监听
     * Regarding the listening of the state change of the ExoPlayer player
     * @param playbackState
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {//播放状态的监听
        // Needs bindData to have set mCategory, since the shared play data is looked up by
        // category.
        PageListPlay playData = PageListPlayManager.get(mCategory);
        ExoPlayer exoPlayer = playData.exoPlayer;

        switch (playbackState) {
            case Player.STATE_READY:
                cover.setVisibility(GONE);
                // Ready hides the cover and cancels any pending buffering message. Example:
                // buffering at 0 ms followed by ready at 600 ms removes the 1000 ms message before
                // it fires.
                mHandler.removeMessages(0);
                bufferView.setVisibility(GONE);
                break;
            case ExoPlayer.STATE_BUFFERING:
                mHandler.sendEmptyMessageDelayed(0,1000);
                break;
            default:
                break;
        }
    }

    /**
     * The stop-start monitoring when playing the player
     * @param playWhenReady
     * @param reason
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The time bar and buttons are refreshed on every play or pause change, leaving the layout
        // to the subclass.
        changeTimeBar();
    }

    /**
     * 播放失败
     * Playing failed
     *
     * @param error
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        ToastUtils.showShort("播放失败请检查网络");
    }

    public BaseListPlayerView(Context context) {
        this(context,null);
    }

    public BaseListPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public BaseListPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is attached to this FrameLayout, so the child views found below are its own
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_player_view,this,true);//渲染布局文件

        bufferView = findViewById(R.id.buffer_view);
        cover = findViewById(R.id.cover);
        blur = findViewById(R.id.blur_background);
        playBtn = findViewById(R.id.play_btn);

        // This runs inside the superclass constructor, before any subclass field initializers, so
        // overrides must not rely on subclass fields.
        initListener();
    }

    /**
     * 显示播放器的封面图
     * Show cover image of video player
     *
     * @param coverUrl
     */
    public void showCoverView(String coverUrl) {
        cover.setImageUrl(coverUrl);
    }

    /**
     * Only stores values. Nothing is played until onActive reads them.
     */
    public void bindData(String category, int widthPx, int heightPx, String url, boolean isLandscape) {
        mCategory = category;
        mVideoUrl = url;
        mWidthPx = widthPx;
        mHeightPx = heightPx;
        this.isLandscape = isLandscape;
    }

    private void invokeVideoSize(ExoPlayer exoPlayer) {
        try {
            // Uses reflection to preset the player's private videoSize field to the bound width
            // and height. It is skipped when either size is 0 or there is no player. Any
            // reflection failure is ignored.
            if (mWidthPx != 0 && mHeightPx != 0 && exoPlayer != null) {
                Class playerCls = SimpleExoPlayer.class;
                Field field = playerCls.getDeclaredField("videoSize");
                field.setAccessible(true);
                VideoSize videoSize = new VideoSize(mWidthPx, mHeightPx);
                field.set(exoPlayer, videoSize);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onActive(boolean isHidden) {

        // A hidden cell does nothing, so the shared player stays with its current owner.
        if(isHidden) {
            return;
        }

        // The cover is shown first and stays up until the player reports ready. Landscape video
        // fits inside the cell, while portrait video is cropped to fill it.
        cover.setScaleType(isLandscape ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        cover.setVisibility(VISIBLE);

        PageListPlay playData = PageListPlayManager.get(mCategory);
        PlayerView playerView = playData.playerView;
        TopNewsPlayerControlView controlView = playData.controlView;
        ExoPlayer exoPlayer = playData.exoPlayer;
        if (playerView == null) {
            return;
        }
        //设置视频的缩放模式为固定宽度
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        invokeVideoSize(exoPlayer);
        // Binds the shared player to the view before it is re-parented below.
        playData.switchPlayerView(playerView, true);

        ViewParent playerParent = playerView.getParent();
        // Only one cell can hold the shared view. The previous owner is told inActive(false),
        // which stops the player there and drops its listeners, before this cell takes the view.
        if(playerParent != this) {
            if (playerParent != null) {
                ((ViewGroup) playerParent).removeView(playerView);
                BaseListPlayerView playerView1 = (BaseListPlayerView) playerParent;
                playerView1.inActive(false);
            }
            // Inserted at child index 1, above the layout's first child, and given the cover's
            // layout params so it occupies the same area.
            addView(playerView, 1, cover.getLayoutParams());
        }

        ViewParent controllParent = controlView.getParent();
        if (controllParent != this) {
            if (controllParent != null) {
                ((ViewGroup) controllParent).removeView(controlView);
            }

            // The control view is laid over the bottom edge at full width.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            addView(controlView, layoutParams);
        }
        // The same URL is already loaded, so only the UI is refreshed as if playing and ready, and
        // the media item is not replaced.
        if(TextUtils.equals(playData.playUrl, mVideoUrl)) {
            onPlayWhenReadyChanged(true,Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            onPlaybackStateChanged(Player.STATE_READY);
        } else {
            // PreloadManager maps the source URL to the address to play. playUrl records the
            // source URL so the next activation can compare it.
            String playUrl = PreloadManager.getInstance(getContext(), mCategory).getPlayUrl(mVideoUrl);
            Log.e("PreloadManager",playUrl);
            exoPlayer.setMediaItem(MediaItem.fromUri(playUrl));
            playData.playUrl = mVideoUrl;
            onPlaybackStateChanged(Player.STATE_BUFFERING);
        }

        // Listeners are re-added on each activation because inActive removes them. The player is
        // then prepared and started.
        controlView.show();
        controlView.addVisibilityListener(this);
        exoPlayer.addListener(this);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void inActive(boolean isHidden) {
        // Pending buffering messages are dropped first, so the buffering view cannot appear after
        // this cell lets go.
        mHandler.removeCallbacksAndMessages(null);
        PageListPlay playData = PageListPlayManager.get(mCategory);
        if (playData.controlView == null || playData.exoPlayer == null) {
            return;
        }
        // When only hidden, the player keeps its state and just the listeners are detached.
        // Otherwise playback is paused and stopped.
        if(!isHidden) {
            playData.exoPlayer.setPlayWhenReady(false);
            playData.exoPlayer.stop();
        }
        playData.controlView.removeVisibilityListener(this);
        playData.exoPlayer.removeListener(this);
    }

    @Override
    public ViewGroup getOwner() {
        return this;
    }

    @Override
    public boolean isPlaying() {
        PageListPlay playData = PageListPlayManager.get(mCategory);
        return playData.exoPlayer.isPlaying();
    }

    public View getPlayController() {
        PageListPlay playData = PageListPlayManager.get(mCategory);
        return playData.controlView;
    }

    /**
     * Returns true when no child is a PlayerView, meaning this cell no longer holds the shared
     * player.
     */
    public boolean isPlayerViewRelease() {
        for(int i=0; i<getChildCount(); i++) {
            View child = getChildAt(i);
            if(child instanceof PlayerView) {
                return false;
            }
        }
        return true;
    }
}
