// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose content
// sits in a bubble next to the view given to XPopup.Builder.atView, its arrow pointing at that view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {

    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    public void setBubbleBgColor(int color) {
        bubbleContainer.bgColor = color;
        bubbleContainer.invalidate();
    }

    public void setBubbleShadowSize(int size) {
        bubbleContainer.shadowSize = size;
        bubbleContainer.updatePadding();
    }

    public void setBubbleShadowColor(int color) {
        bubbleContainer.shadowColor = color;
        bubbleContainer.invalidate();
    }

    public void setArrowWidth(int width) {
        bubbleContainer.arrowWidth = width;
        bubbleContainer.invalidate();
    }

    public void setArrowHeight(int height) {
        bubbleContainer.arrowHeight = height;
        bubbleContainer.updatePadding();
    }

    public void setArrowRadius(int radius) {
        bubbleContainer.arrowRadius = radius;
        bubbleContainer.invalidate();
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getParent() == null) {
            addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bubbleContainer.removeAllViews();
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
            bubbleContainer.addView(content);
        }
    }

    @Override
    protected View getPopupContentView() {
        return bubbleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        int w = bubbleContainer.getMeasuredWidth();
        int h = bubbleContainer.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        // With no anchor view, this stub centres the bubble in the popup. XPopup's attach popups
        // instead throw when neither an anchor view nor a touch point is set before show.
        if (anchor == null) {
            int l = (width - w) / 2;
            int t = (height - h) / 2;
            bubbleContainer.layout(l, t, l + w, t + h);
            return;
        }
        int[] own = new int[2];
        getLocationOnScreen(own);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - own[0];
        int anchorTop = at[1] - own[1];
        int anchorCenterX = anchorLeft + anchor.getWidth() / 2;
        int anchorBottom = anchorTop + anchor.getHeight();
        int l = Math.max(0, Math.min(anchorCenterX - w / 2, width - w));
        boolean below = anchorBottom + h <= height || anchorTop - h < 0;
        int t = below ? anchorBottom : anchorTop - h;
        bubbleContainer.arrowUp = below;
        bubbleContainer.arrowX = anchorCenterX - l;
        bubbleContainer.layout(l, t, l + w, t + h);
        bubbleContainer.invalidate();
    }

    /** The bubble: a rounded box with a shadow and an arrow on its top or bottom edge. */
    protected static class BubbleLayout extends FrameLayout {
        int bgColor = 0xFFFFFFFF;
        int shadowColor = 0x33000000;
        int shadowSize;
        int arrowWidth;
        int arrowHeight;
        int arrowRadius;
        boolean arrowUp = true;
        int arrowX;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF box = new RectF();

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            float density = context.getResources().getDisplayMetrics().density;
            arrowWidth = (int) (10 * density);
            arrowHeight = (int) (6 * density);
            updatePadding();
        }

        void updatePadding() {
            // Room for the arrow on both edges, so the side can change without measuring again.
            setPadding(shadowSize, shadowSize + arrowHeight, shadowSize, shadowSize + arrowHeight);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = getResources().getDisplayMetrics().density * 6;
            box.set(shadowSize, shadowSize + arrowHeight, getWidth() - shadowSize, getHeight() - shadowSize - arrowHeight);
            path.reset();
            path.addRoundRect(box, radius, radius, Path.Direction.CW);
            float x = Math.max(box.left + radius + arrowWidth / 2f, Math.min(arrowX, box.right - radius - arrowWidth / 2f));
            Path arrow = new Path();
            if (arrowUp) {
                arrow.moveTo(x - arrowWidth / 2f, box.top);
                arrow.lineTo(x, box.top - arrowHeight);
                arrow.lineTo(x + arrowWidth / 2f, box.top);
            } else {
                arrow.moveTo(x - arrowWidth / 2f, box.bottom);
                arrow.lineTo(x, box.bottom + arrowHeight);
                arrow.lineTo(x + arrowWidth / 2f, box.bottom);
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
            if (shadowSize > 0) {
                paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            } else {
                paint.clearShadowLayer();
            }
            if (arrowRadius > 0) {
                paint.setPathEffect(new android.graphics.CornerPathEffect(arrowRadius));
            } else {
                paint.setPathEffect(null);
            }
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
