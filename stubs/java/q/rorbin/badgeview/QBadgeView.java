// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves: draws a red
// count badge in the overlay of the bound view, so the view's own layout is left alone.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private View mTarget;
    private int mBadgeNumber;
    private int mGravity = Gravity.TOP | Gravity.END;
    private float mOffsetX;
    private float mOffsetY;
    private final float mDensity;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private final Drawable mOverlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mOverlay.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mOffsetX = mDensity;
        mOffsetY = mDensity;
        mBgPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * mDensity);
    }

    /**
     * Unlike the library, which puts the target and the badge in a new container in the target's
     * place in its parent, this stub only adds a drawable to the target's overlay.
     */
    @Override
    public Badge bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mOverlay);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = target;
        if (target != null) {
            mOverlay.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(mOverlay);
            target.addOnLayoutChangeListener(mLayoutListener);
        }
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        mTextPaint.setTextSize(isDpValue ? size * mDensity : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // This stub accepts any Gravity flags, whereas the library throws IllegalStateException
        // for combinations other than its supported corners, edge centers and center.
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored, so the badge always vanishes at once, whereas the library plays
     * a hide animation when animate is true.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private void refresh() {
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private String badgeText() {
        if (mBadgeNumber > 99) {
            return "99+";
        }
        return mBadgeNumber > 0 ? String.valueOf(mBadgeNumber) : "";
    }

    private void drawBadge(Canvas canvas) {
        if (mBadgeNumber == 0 || mTarget == null) {
            return;
        }
        String text = badgeText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height;
        float width;
        if (text.isEmpty()) {
            // A dot.
            height = textHeight / 2;
            width = height;
        } else {
            height = textHeight + 2 * mDensity;
            width = Math.max(height, mTextPaint.measureText(text) + height / 2);
        }
        int w = mTarget.getWidth();
        int h = mTarget.getHeight();
        int layoutDirection = mTarget.getLayoutDirection();
        int absolute = Gravity.getAbsoluteGravity(mGravity, layoutDirection);
        float left;
        if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            left = mOffsetX;
        } else if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            left = (w - width) / 2 + mOffsetX;
        } else {
            left = w - width - mOffsetX;
        }
        float top;
        if ((absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            top = h - height - mOffsetY;
        } else if ((absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            top = (h - height) / 2 + mOffsetY;
        } else {
            top = mOffsetY;
        }
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBgPaint);
        if (!text.isEmpty()) {
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
        }
    }
}
