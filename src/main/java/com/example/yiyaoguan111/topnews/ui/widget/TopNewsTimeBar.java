/*
 * Keeps duration, position and buffered position in ms and maps them onto the drawable width: the
 * view width minus padding and one scrubber diameter. The player control calls the setters, and
 * each one redraws only when its value changes. Touches are mapped back to times and reported to
 * the scrub listeners as start, move and stop. A scrub also ends when the bar is disabled or the
 * duration drops to zero or below.
 */
package com.example.yiyaoguan111.topnews.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A thin horizontal time bar: a played part, a buffered part and an optional round scrubber.
 * Bar height, scrubber size and colours can be changed at run time; dragging it reports the
 * position to the scrub listeners.
 */
public class TopNewsTimeBar extends View implements TimeBar {

    /**
     * As a set, adding the same listener twice has no effect; because it is copy-on-write,
     * listeners may unregister during a callback.
     */
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scrubberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int barHeight;
    private int scrubberSize;
    private long duration;
    private long position;
    private long bufferedPosition;
    private long keyTimeIncrement = -1;
    private int keyCountIncrement = 20;
    private boolean scrubbing;

    public TopNewsTimeBar(Context context) {
        this(context, null);
    }

    public TopNewsTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopNewsTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // The defaults are a 3 dp bar and an 11 dp scrubber, which at density 3.0 is 9 px and 33
        // px.
        barHeight = dpToPx(3);
        scrubberSize = dpToPx(11);
        playedPaint.setColor(0xFFFFFFFF);
        scrubberPaint.setColor(0xFFFFFFFF);
        bufferedPaint.setColor(0xCCFFFFFF);
        unplayedPaint.setColor(0x33FFFFFF);
        setFocusable(true);
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px instead of being cut to 4.
        return (int) (dp * density + 0.5f);
    }

    public void setPlayedColor(int playedColor) {
        playedPaint.setColor(playedColor);
        invalidate();
    }

    public void setScrubberColor(int scrubberColor) {
        scrubberPaint.setColor(scrubberColor);
        invalidate();
    }

    /** Bar height in dp. */
    public void setBarHeight(int barHeightDp) {
        barHeight = dpToPx(barHeightDp);
        invalidate();
    }

    /** Scrubber diameter in dp; 0 draws no scrubber. */
    public void setScrubberSize(int scrubberSizeDp) {
        scrubberSize = dpToPx(scrubberSizeDp);
        // The scrubber diameter changes the wanted height and the bar's left edge and width, so a
        // layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the bar in the middle of a drag ends the scrub as canceled, so
        // TopNewsPlayerControlView does not seek.
        if (scrubbing && !enabled) {
            stopScrubbing(true);
        }
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        keyTimeIncrement = time;
    }

    @Override
    public void setKeyCountIncrement(int count) {
        keyCountIncrement = count;
    }

    @Override
    public void setPosition(long position) {
        // While scrubbing, positions pushed from the player are ignored, so the scrubber stays
        // under the finger.
        if (scrubbing || this.position == position) {
            return;
        }
        this.position = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        if (this.bufferedPosition == bufferedPosition) {
            return;
        }
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        if (this.duration == duration) {
            return;
        }
        this.duration = duration;
        // A duration of zero or less in the middle of a drag cancels the scrub, since a touch can
        // no longer be mapped to a time.
        if (scrubbing && duration <= 0) {
            stopScrubbing(true);
        }
        invalidate();
    }

    @Override
    public long getPreferredUpdateDelay() {
        int width = getBarWidth();
        // Milliseconds per pixel: a 60000 ms clip on a 600 px bar gives 100 ms, the time after
        // which the played part can move by one pixel. With no width or no duration the result is
        // Long.MAX_VALUE.
        return width <= 0 || duration <= 0 ? Long.MAX_VALUE : duration / width;
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups,
                                  int adGroupCount) {
        // Ad markers are not shown on this bar.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 26 dp, or the bar height or scrubber size if either is larger.
        // EXACTLY takes the given height, AT_MOST the smaller of wanted and given, and UNSPECIFIED
        // the wanted height; the width is taken from its spec as given.
        int wanted = Math.max(dpToPx(26), Math.max(barHeight, scrubberSize));
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, heightSize) : wanted;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    private int getBarLeft() {
        // Half a scrubber is reserved on each side, so at position 0 and at the end the scrubber
        // circle stays inside the padded area.
        return getPaddingLeft() + scrubberSize / 2;
    }

    private int getBarWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - scrubberSize;
    }

    private float xForTime(long time) {
        int width = getBarWidth();
        if (duration <= 0 || width <= 0) {
            return getBarLeft();
        }
        // Times outside 0..duration are clamped to the ends of the bar. Example: left 20, width
        // 600 and duration 60000, so time 15000 maps to 20 + 600 × 0.25 = 170.
        long clamped = Math.max(0, Math.min(time, duration));
        return getBarLeft() + width * (float) clamped / duration;
    }

    private long timeForX(float x) {
        int width = getBarWidth();
        if (duration <= 0 || width <= 0) {
            return 0;
        }
        // This is the inverse of xForTime, clamped to 0..1. With the same numbers, x = 170 gives
        // (170 − 20) / 600 = 0.25, so 15000 ms, and any touch left of the bar gives 0.
        float fraction = (x - getBarLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return (long) (fraction * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float top = centerY - barHeight / 2f;
        float bottom = top + barHeight;
        float left = getBarLeft();
        float right = left + Math.max(0, getBarWidth());
        canvas.drawRect(left, top, right, bottom, unplayedPaint);
        if (duration > 0) {
            float bufferedX = xForTime(bufferedPosition);
            float playedX = xForTime(position);
            // The buffered part is drawn only where it runs ahead of the played part; the played
            // part is then drawn over it from the left.
            if (bufferedX > playedX) {
                canvas.drawRect(playedX, top, bufferedX, bottom, bufferedPaint);
            }
            canvas.drawRect(left, top, playedX, bottom, playedPaint);
            if (scrubberSize > 0) {
                // The scrubber is drawn 20 % larger while it is being dragged.
                float radius = (scrubbing ? scrubberSize * 1.2f : scrubberSize) / 2f;
                canvas.drawCircle(playedX, centerY, radius, scrubberPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or without a known duration, the bar ignores touches and returns false,
        // leaving them to the views beneath.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        long time = timeForX(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // This keeps a parent from taking over the gesture during the drag;
                    // stopScrubbing releases it again.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrubbing = true;
                // The position jumps to the touch point at once, so a tap without moving still
                // ends in a stop at that point.
                position = time;
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, time);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    position = time;
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, time);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    position = time;
                    // ACTION_CANCEL ends the scrub as canceled, while ACTION_UP ends it as a real
                    // stop at the release point.
                    stopScrubbing(event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        for (OnScrubListener listener : listeners) {
            // Listeners receive the last touched position, and it stays drawn until setPosition
            // changes it.
            listener.onScrubStop(this, position, canceled);
        }
        invalidate();
    }
}
