/*
 * Wires a Player to the buttons and time bar found by id once inflation finishes. One
 * ComponentListener is registered with the player, the time bar and both buttons, and every player
 * event runs updateAll, which picks play or pause and refreshes the progress. updateProgress
 * reposts itself every 200 ms while the view is attached and the player is playing; hiding or
 * detaching cancels the pending run. During a scrub the position display is left to the scrub
 * callbacks, and the player seeks when the scrub stops.
 */
package com.example.yiyaoguan111.topnews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Playback controls of the top news players: play / pause buttons (exo_play, exo_pause), a time
 * bar (exo_progress) and the position / duration texts (exo_position, exo_duration), all found
 * among its children. It follows the player it is given and reports the progress while playing.
 */
public class TopNewsPlayerControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public interface ProgressUpdateListener {
        void onProgressUpdate(long position, long bufferedPosition);
    }

    /**
     * Progress refresh interval in ms: at 200 ms the position text and the bar update five times
     * per second.
     */
    private static final long PROGRESS_UPDATE_MS = 200;

    /**
     * True while the user has paused playback himself, so screens do not resume it on their own.
     */
    public boolean isUserPause = false;

    /**
     * Copy-on-write, so a listener can remove itself inside onVisibilityChange without breaking
     * the loops in show and hide.
     */
    private final CopyOnWriteArrayList<VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    private final StringBuilder formatBuilder = new StringBuilder();
    /**
     * The formatter writes into formatBuilder, and this pair is reused for every time string
     * instead of allocating new ones on each update.
     */
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    /**
     * A single Runnable instance is kept so that removeCallbacks cancels exactly the update that
     * postDelayed queued.
     */
    private final Runnable updateProgressAction = this::updateProgress;
    private final ComponentListener componentListener = new ComponentListener();

    @Nullable
    private Player player;
    @Nullable
    private ProgressUpdateListener progressUpdateListener;
    @Nullable
    private View playButton;
    @Nullable
    private View pauseButton;
    @Nullable
    private TimeBar timeBar;
    @Nullable
    private TextView positionView;
    @Nullable
    private TextView durationView;
    /**
     * True between onScrubStart and onScrubStop. While it is set, updateProgress leaves the
     * position text and the bar position alone, so the user's drag is not overwritten.
     */
    private boolean scrubbing;
    private boolean attachedToWindow;

    public TopNewsPlayerControlView(Context context) {
        this(context, null);
    }

    public TopNewsPlayerControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNewsPlayerControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so this view must be inflated from a layout that
        // contains them. If it is built in code, onFinishInflate does not run and every child
        // field stays null.
        bindChildren();
    }

    private void bindChildren() {
        playButton = findViewById(R.id.exo_play);
        pauseButton = findViewById(R.id.exo_pause);
        View bar = findViewById(R.id.exo_progress);
        // A view with id exo_progress that is not a TimeBar is ignored and leaves timeBar null;
        // the same goes for the two text views below.
        if (bar instanceof TimeBar) {
            timeBar = (TimeBar) bar;
            timeBar.addListener(componentListener);
        }
        View position = findViewById(R.id.exo_position);
        positionView = position instanceof TextView ? (TextView) position : null;
        View duration = findViewById(R.id.exo_duration);
        durationView = duration instanceof TextView ? (TextView) duration : null;
        if (playButton != null) {
            playButton.setOnClickListener(componentListener);
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(componentListener);
        }
        updateAll();
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(@Nullable Player player) {
        // Setting the same player again returns early, so its listener is not added a second time.
        if (this.player == player) {
            return;
        }
        // The old player's listener is removed first, so that player's events stop refreshing this
        // view.
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
    }

    public void setProgressUpdateListener(@Nullable ProgressUpdateListener listener) {
        this.progressUpdateListener = listener;
    }

    public void addVisibilityListener(VisibilityListener listener) {
        if (!visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    public void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    public void show() {
        // Listeners are told only about a real change; calling show on a view that is already
        // visible just refreshes its state.
        if (!isVisible()) {
            setVisibility(VISIBLE);
            for (VisibilityListener listener : visibilityListeners) {
                listener.onVisibilityChange(getVisibility());
            }
        }
        updateAll();
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            for (VisibilityListener listener : visibilityListeners) {
                listener.onVisibilityChange(getVisibility());
            }
            removeCallbacks(updateProgressAction);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * True when the player is meant to be running, so the pause button is the one to show.
     */
    public boolean shouldShowPauseButton() {
        // IDLE and ENDED show the play button even when playWhenReady is true, because pressing
        // play then has to prepare or restart the player (see dispatchPlay).
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    /**
     * Restyles the time bar: bar height and scrubber size in dp (0 hides the scrubber) and the
     * colour of the played part and the scrubber.
     */
    public void changeTimeBar(int barHeightDp, int scrubberSizeDp, int color) {
        // Only a TopNewsTimeBar can be restyled; with any other TimeBar, or none, the call does
        // nothing.
        if (timeBar instanceof TopNewsTimeBar) {
            TopNewsTimeBar bar = (TopNewsTimeBar) timeBar;
            bar.setBarHeight(barHeightDp);
            bar.setScrubberSize(scrubberSizeDp);
            bar.setPlayedColor(color);
            bar.setScrubberColor(color);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        updateAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        removeCallbacks(updateProgressAction);
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateProgress();
    }

    private void updatePlayPauseButton() {
        boolean showPause = shouldShowPauseButton();
        if (playButton != null) {
            playButton.setVisibility(showPause ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(showPause ? VISIBLE : GONE);
        }
    }

    private void updateProgress() {
        // Any pending run is removed first, so calls from player events and from the timed loop
        // never leave two loops running.
        removeCallbacks(updateProgressAction);
        Player player = this.player;
        long position = 0;
        long bufferedPosition = 0;
        long duration = 0;
        if (player != null) {
            position = player.getContentPosition();
            bufferedPosition = player.getContentBufferedPosition();
            long contentDuration = player.getContentDuration();
            // C.TIME_UNSET means the duration is not yet known. It is shown and passed on as 0,
            // which a TopNewsTimeBar treats as nothing to draw and no touch to accept.
            duration = contentDuration == C.TIME_UNSET ? 0 : contentDuration;
        }
        // While scrubbing, the text keeps the drag position that the scrub callbacks write.
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (timeBar != null) {
            timeBar.setDuration(duration);
            if (!scrubbing) {
                timeBar.setPosition(position);
            }
            timeBar.setBufferedPosition(bufferedPosition);
        }
        if (progressUpdateListener != null) {
            progressUpdateListener.onProgressUpdate(position, bufferedPosition);
        }
        // The loop continues only while the player is playing and the view is attached. A pause or
        // the end stops it, and the next player event restarts it through updateAll.
        if (player != null && attachedToWindow && player.isPlaying()) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_MS);
        }
    }

    private void dispatchPlay(Player player) {
        int state = player.getPlaybackState();
        // From IDLE the player has to be prepared before play has any effect. From ENDED it seeks
        // to the current item's default position, so playback starts again instead of staying at
        // the end.
        if (state == Player.STATE_IDLE) {
            player.prepare();
        } else if (state == Player.STATE_ENDED) {
            player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
        }
        player.play();
    }

    private final class ComponentListener implements Player.Listener, TimeBar.OnScrubListener,
            View.OnClickListener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            // Any batch of player events refreshes everything, so changes to state,
            // play-when-ready and position all reach the buttons and the progress display.
            updateAll();
        }

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            scrubbing = true;
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            scrubbing = false;
            if (!canceled && player != null) {
                // A canceled scrub does not seek, and updateProgress then puts the bar back at the
                // player's real position.
                player.seekTo(position);
            }
            updateProgress();
        }

        @Override
        public void onClick(View view) {
            Player player = TopNewsPlayerControlView.this.player;
            if (player == null) {
                return;
            }
            if (view == playButton) {
                // isUserPause changes only through these two clicks; play or pause calls made
                // directly on the player leave it as it is.
                isUserPause = false;
                dispatchPlay(player);
            } else if (view == pauseButton) {
                isUserPause = true;
                player.pause();
            }
        }
    }
}
