/*
 * Portrait list cell: a single tap shows the controller and toggles between play and pause, and a
 * double tap is handed to an optional DoubleClick callback. changeTimeBar picks the time-bar style
 * and play-button visibility from the shared player's state. The play button is hidden while the
 * player counts as actively playing. Its visibility is read back on each tap to decide whether to
 * play or pause.
 */
package com.example.yiyaoguan111.topnews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.exoplayer.PageListPlay;
import com.example.yiyaoguan111.exoplayer.PageListPlayManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class PortraitListPlayerView extends BaseListPlayerView {

    private DoubleClick doubleClick;

    public void setDoubleClick(DoubleClick doubleClick) {
        this.doubleClick = doubleClick;
    }

    /**
     * The detector is created during field initialization, after the base constructor (and its
     * initListener call) has already run.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {//单击事件
                    PageListPlay playData = PageListPlayManager.get(mCategory);
                    ExoPlayer exoPlayer = playData.exoPlayer;
                    if(playData.controlView != null) {
                        playData.controlView.show();
                    }
                    // A visible play button means playback is not running, so the tap resumes it.
                    // Otherwise the tap pauses. isUserPause records which choice the user made.
                    if (playBtn.getVisibility() == VISIBLE) {
                        playData.isUserPause = false;
                        dispatchPlay(exoPlayer);
                    } else {
                        playData.isUserPause = true;
                        exoPlayer.pause();
                    }

                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {//双击事件

                    if(doubleClick != null) {
                        doubleClick.onDoubleClick(e);
                    }

                    return false;
                }
            });

    public PortraitListPlayerView(Context context) {
        super(context);
    }

    public PortraitListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PortraitListPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//重写双击事件的方法，在触摸事件的时候触发
        // Every touch event is consumed so the detector receives whole gestures and can tell a
        // single tap from a double tap.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 是否显示暂停按钮
     * Whether to display the pause button
     *
     * @param player
     * @return
     */
    private boolean shouldShowPauseButton(Player player) {//判断是否该显示暂停按钮
        // Returns true only for a non-null player that is neither idle nor ended and wants to
        // play. Buffering with playWhenReady set therefore still counts as playing.
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    private void dispatchPlay(Player player) {
        int state = player.getPlaybackState();
        // An idle player is prepared first. An ended player is seeked to the current item's
        // default position, so a tap after the end restarts that item. Any other state just
        // resumes.
        if (state == Player.STATE_IDLE) {
            player.prepare();
        } else if (state == Player.STATE_ENDED) {
            player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
        }
        player.play();//开始播放
    }

    @Override
    public void changeTimeBar() {
        PageListPlay playData = PageListPlayManager.get(mCategory);
        TopNewsPlayerControlView controlView = playData.controlView;
        if (controlView == null) {
            return;
        }

        // Passes one set of time-bar values while the player counts as playing and another
        // otherwise. The same check then hides or shows the play button.
        if(shouldShowPauseButton(playData.exoPlayer)) {

            controlView.changeTimeBar(2, 0, ContextCompat.getColor(getContext(), R.color.color_99fff));
        } else {
            controlView.changeTimeBar(3, 11,
                    ContextCompat.getColor(getContext(), R.color.color_1dcacc));
        }
        playBtn.setVisibility(shouldShowPauseButton(playData.exoPlayer) ? GONE : VISIBLE);
    }

    public interface DoubleClick {
        void onDoubleClick(MotionEvent e);
    }
}
