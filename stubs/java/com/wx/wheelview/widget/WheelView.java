// Stand-in for the WheelView library (com.wx.wheelview), which no registry serves: a vertical wheel
// of text items, the selected one in the middle; dragging or flinging turns it, and at rest the item
// nearest the middle is selected. A looping wheel runs from the last item back to the first.
package com.wx.wheelview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Built directly on View, drawing and scrolling its items itself, unlike the library's WheelView,
 * which is a ListView subclass.
 */
public class WheelView<T> extends View {

    public enum Skin {
        /** Plain items. */
        Common,
        /** Two lines above and below the selected item. */
        Holo,
        None
    }

    /** Colors and text sizes (sp); -1 keeps the default. */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        /** Called each time another item comes to the middle. */
        void onItemSelected(int position, T t);
    }

    private static final int DEFAULT_TEXT_COLOR = 0xFF999999;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF333333;
    private static final int DEFAULT_BORDER_COLOR = 0xFF83CDE6;
    private static final int DEFAULT_TEXT_SIZE_SP = 16;

    private ArrayWheelAdapter<T> mAdapter;
    private final List<T> mData = new ArrayList<>();
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mWheelSize = 3;
    private boolean mLoop;
    private boolean mClickable = true;
    private OnWheelItemSelectedListener<T> mListener;
    private String mExtraText;
    private int mExtraColor;
    private int mExtraSize;
    private int mExtraMargin;

    /** Scroll position in items: 2.5 is half way between items 2 and 3. */
    private float mPosition;
    private int mSelection = -1;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mLastScrollerY;
    private ValueAnimator mSettle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    /** Number of items in view, odd so that one sits in the middle. */
    public void setWheelSize(int wheelSize) {
        // An even size is raised by one here, where the library throws for an even wheel size.
        mWheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : Math.max(wheelSize, 1);
        requestLayout();
        invalidate();
    }

    public void setWheelData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mPosition = 0;
        mSelection = -1;
        notifySelection();
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        requestLayout();
        invalidate();
    }

    /** A fixed label drawn right of the middle item: its color, text size and distance, in pixels. */
    public void setExtraText(String text, int textColor, int textSize, int margin) {
        mExtraText = text;
        mExtraColor = textColor;
        mExtraSize = textSize;
        mExtraMargin = margin;
        invalidate();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        invalidate();
    }

    /** Whether a tap on an item turns the wheel to it. */
    public void setWheelClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setSelection(int selection) {
        if (mData.isEmpty()) {
            return;
        }
        mScroller.forceFinished(true);
        mPosition = Math.max(0, Math.min(selection, mData.size() - 1));
        notifySelection();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    private float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int textSizeSp() {
        return mStyle.textSize > 0 ? mStyle.textSize : DEFAULT_TEXT_SIZE_SP;
    }

    private int selectedTextSizeSp() {
        return mStyle.selectedTextSize > 0 ? mStyle.selectedTextSize : textSizeSp();
    }

    private int itemHeight() {
        float text = sp(Math.max(textSizeSp(), selectedTextSizeSp()));
        float min = 40 * getResources().getDisplayMetrics().density;
        return (int) Math.max(min, text * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * mWheelSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** The item index of a (possibly out of range) row, or -1 where a non-looping wheel has none. */
    private int indexOf(int row) {
        int count = mData.size();
        if (count == 0) {
            return -1;
        }
        if (mLoop) {
            return ((row % count) + count) % count;
        }
        return row >= 0 && row < count ? row : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStyle.backgroundColor != -1) {
            canvas.drawColor(mStyle.backgroundColor);
        }
        int h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        int base = (int) Math.floor(mPosition);
        int range = mWheelSize / 2 + 1;
        for (int row = base - range; row <= base + range + 1; row++) {
            int index = indexOf(row);
            if (index < 0) {
                continue;
            }
            float y = centerY + (row - mPosition) * h;
            float distance = Math.abs(row - mPosition);
            boolean selected = distance < 0.5f;
            mTextPaint.setColor(selected
                    ? (mStyle.selectedTextColor != -1 ? mStyle.selectedTextColor : DEFAULT_SELECTED_COLOR)
                    : (mStyle.textColor != -1 ? mStyle.textColor : DEFAULT_TEXT_COLOR));
            mTextPaint.setTextSize(sp(selected ? selectedTextSizeSp() : textSizeSp()));
            // Items fade towards the edges.
            float fade = Math.max(0.2f, 1f - distance / (mWheelSize / 2f + 1));
            mTextPaint.setAlpha((int) (colorAlpha(mTextPaint.getColor()) * fade));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            CharSequence text = mAdapter != null ? mAdapter.getItemText(mData.get(index)) : String.valueOf(mData.get(index));
            canvas.drawText(text.toString(), centerX, baseline, mTextPaint);
        }
        if (mSkin == Skin.Holo) {
            mLinePaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : DEFAULT_BORDER_COLOR);
            canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, mLinePaint);
            canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, mLinePaint);
        }
        if (mExtraText != null && !mData.isEmpty()) {
            mTextPaint.setColor(mExtraColor);
            mTextPaint.setTextSize(mExtraSize);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(mExtraText, centerX + mExtraMargin, centerY - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    private static int colorAlpha(int color) {
        return color >>> 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mScroller.forceFinished(true);
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollByPixels(mLastY - event.getY());
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mVelocityTracker.getYVelocity();
                recycleTracker();
                if (!mDragging) {
                    if (mClickable) {
                        float centerY = getHeight() / 2f;
                        int rows = Math.round((event.getY() - centerY) / itemHeight());
                        settleTo(Math.round(mPosition) + rows);
                    }
                    return true;
                }
                if (Math.abs(velocity) > mMinFling) {
                    mLastScrollerY = 0;
                    mScroller.fling(0, 0, 0, -velocity, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    postOnAnimation(mFling);
                } else {
                    settleTo(Math.round(mPosition));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settleTo(Math.round(mPosition));
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Turns the wheel by pixels; positive brings later items up. */
    private void scrollByPixels(float pixels) {
        float position = mPosition + pixels / itemHeight();
        if (!mLoop) {
            float max = mData.size() - 1;
            if (position < 0 || position > max) {
                position = Math.max(0, Math.min(position, max));
                mScroller.forceFinished(true);
            }
        } else {
            // Keeps the number small; the wheel looks the same one turn further on.
            int count = mData.size();
            if (position > 2 * count || position < -count) {
                position = ((position % count) + count) % count;
            }
        }
        mPosition = position;
        notifySelection();
        invalidate();
    }

    private final Runnable mFling = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int y = mScroller.getCurrY();
                scrollByPixels(y - mLastScrollerY);
                mLastScrollerY = y;
                if (!mScroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            settleTo(Math.round(mPosition));
        }
    };

    private void settleTo(int row) {
        if (!mLoop) {
            row = Math.max(0, Math.min(row, mData.size() - 1));
        }
        if (mSettle != null) {
            mSettle.cancel();
        }
        mSettle = ValueAnimator.ofFloat(mPosition, row);
        mSettle.setDuration(200);
        mSettle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (Float) animation.getAnimatedValue();
                notifySelection();
                invalidate();
            }
        });
        mSettle.start();
    }

    private void notifySelection() {
        int index = indexOf(Math.round(mPosition));
        if (index < 0 || index == mSelection) {
            return;
        }
        mSelection = index;
        if (mListener != null) {
            mListener.onItemSelected(index, mData.get(index));
        }
    }
}
