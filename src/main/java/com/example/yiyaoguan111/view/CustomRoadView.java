/*
 * Draws a sign-in progress road made of a screen-wide road image, a flag, six numbered cups in a
 * three-row zigzag, a gift, and a person marker positioned by count. onMeasure fixes one scale
 * factor from the screen width and the road bitmap's width. onSizeChanged then rescales every
 * bitmap by that factor and builds the source rects and the gift touch area, and onDraw paints
 * road, flag, person and cups in that order. Cups numbered up to count use the gold bitmap and the
 * rest the gray one, so setCount moves the person and lights cups in one redraw.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

/**
 * <p>
 * 说明：自定义路线图，绘制人、路、杯子、礼物等
 * </p>
 */
public class CustomRoadView extends View {

    /**
     * Kept for the density lookup in getscaleValue.
     */
    private Context mContext;
    /**
     * Sign-in step from 0 to 7: 0–2 put the person on the first row, 3–4 on the second, 5–7 on the
     * third, and cups numbered up to this value are lit.
     */
    private int count = 0;
    private Paint mPaint;

    private Bitmap roadBitmap, flagBitmap, cupBitmap, personBitmap, giftBitmap, light_cupBitmap;
    private Matrix personMatrix;
    private Typeface font;
    /**
     * Zero until the first onMeasure; both are set to the same value so scaled images keep their
     * aspect ratio.
     */
    private float scaleX, scaleY;

    private int width, height;
    /**
     * The source rect covers the whole scaled cup; the destination rect is reused and reset for
     * each cup in drawCup.
     */
    private Rect initCupRect, finalCupRect;
    private Rect initPersonRect;
    private RectF finalPersonRect;
    private Rect giftRect;

    public CustomRoadView(Context context) {
        this(context, null);
    }

    public CustomRoadView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // The sign_day attribute seeds the starting step; with none set the person starts at step 0,
        // before cup 1.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoadView);
        count = ta.getInteger(R.styleable.CustomRoadView_sign_day,0);
        ta.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roadBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_road);
        flagBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_flag);
        cupBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_jiangbei_gray);

        // Gift and person are shrunk to 80% here, and onSizeChanged later applies the screen scale
        // on top of that.
        giftBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.close_gift);
        Matrix matrix = new Matrix();
        matrix.postScale(0.8f, 0.8f);
        giftBitmap = Bitmap.createBitmap(giftBitmap, 0, 0,
                giftBitmap.getWidth(), giftBitmap.getHeight(),
                matrix, true);
        personBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_person);
        personMatrix = new Matrix();
        personMatrix.postScale(0.8f, 0.8f);
        personBitmap = Bitmap.createBitmap(personBitmap, 0, 0,
                personBitmap.getWidth(), personBitmap.getHeight(),
                personMatrix, true);
        // drawPerson reuses this matrix to mirror the person, so it must start out as identity.
        personMatrix.reset();//重置
        light_cupBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_jiangbei_gold);

        font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mPaint.setTypeface(font);
        mPaint.setTextSize(getscaleValue(30));

        giftRect = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The scale is computed only once and later measure passes reuse width and height; e.g. a
        // 720 px wide road on a 1080 px screen gives 1.5, and with road height 700 and person
        // height 100 the view is 1050 + 50 + 100 = 1200 px tall.
        if (scaleX == 0) {
        width = ActivityUtil.getScreen(getContext())[0];
        scaleX = width * 1.0f / roadBitmap.getWidth();
        scaleY = scaleX;
        height = (int) (roadBitmap.getHeight() * scaleY + roadBitmap.getHeight() / 14 + personBitmap.getHeight());
        }
        // The parent's specs are not consulted; the view always measures to screen width by the
        // computed height.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The road is centered vertically and the flag sits near the top; the person is drawn
        // before the cups, so cups overlap it.
        canvas.drawBitmap(roadBitmap, 0, (height - roadBitmap.getHeight()) / 2f, mPaint);
        canvas.drawBitmap(flagBitmap,0, height * 1.0f / 10 - flagBitmap.getHeight() * 1.0f / 4 ,mPaint);
        drawPerson(canvas);
        drawCup(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each bitmap is replaced by a copy scaled by scaleX/scaleY, so onMeasure must have set
        // them before this runs.
        roadBitmap = resizeBitmap(roadBitmap);
        flagBitmap = resizeBitmap(flagBitmap);
        cupBitmap = resizeBitmap(cupBitmap);
        personBitmap = resizeBitmap(personBitmap);
        giftBitmap = resizeBitmap(giftBitmap);
        light_cupBitmap = resizeBitmap(light_cupBitmap);

        initCupRect = new Rect(0, 0, cupBitmap.getWidth(), cupBitmap.getHeight());
        finalCupRect = new Rect();

        initPersonRect = new Rect(0, 0, personBitmap.getWidth(), personBitmap.getHeight());
        finalPersonRect = new RectF();

        // Gift hit area is centered at two thirds of the width, with its bottom edge half a cup
        // height above the view's bottom.
        giftRect.set(width * 2 / 3 - giftBitmap.getWidth() / 2,
                height - giftBitmap.getHeight() - cupBitmap.getHeight() / 2,
                width * 2 / 3 + giftBitmap.getWidth() / 2,
                height - cupBitmap.getHeight() / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        // Only touches inside giftRect reach the default View handling, so a click listener set on
        // this view reacts only there; other touches are not consumed.
        if(giftRect.contains(touchX, touchY)) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Cups 1–2 sit at 1/3 and 2/3 of the width on the top row; after shifting down by half the
     * height minus half a cup, cups 3, 4, 5 run right to left at 5/6, 1/2, 1/6, and a second shift
     * puts cup 6 at 1/3. Each label goes a little right of the cup center, a third of a cup down.
     */
    private void drawCup(Canvas canvas) {

        finalCupRect.set(width / 3 - cupBitmap.getWidth() / 2, 0, width / 3 + cupBitmap.getWidth() / 2, cupBitmap.getHeight());
        drawCup(canvas, "1", finalCupRect, width / 3 + width * 7 / 1080, cupBitmap.getHeight() / 3);

        finalCupRect.set(width * 2 / 3 - cupBitmap.getWidth() / 2, 0, width * 2 / 3 + cupBitmap.getWidth() / 2, cupBitmap.getHeight());
        drawCup(canvas, "2", finalCupRect, width * 2 / 3 + width * 7 / 1080, cupBitmap.getHeight() / 3);

        canvas.save();
        canvas.translate(0, height / 2 - cupBitmap.getHeight() / 2);
        finalCupRect.set(width * 5 / 6 - cupBitmap.getWidth() / 2, 0, width * 5 / 6 + cupBitmap.getWidth() / 2, cupBitmap.getHeight());
        drawCup(canvas, "3", finalCupRect, width * 5 / 6 + width * 7 / 1080, cupBitmap.getHeight() / 3);

        finalCupRect.set(width / 2 - cupBitmap.getWidth() / 2, 0, width / 2 + cupBitmap.getWidth() / 2, cupBitmap.getHeight());
        drawCup(canvas, "4", finalCupRect, width / 2 + width * 7 / 1080, cupBitmap.getHeight() / 3);

        finalCupRect.set(width / 6 - cupBitmap.getWidth() / 2, 0, width / 6 + cupBitmap.getWidth() / 2, cupBitmap.getHeight());
        drawCup(canvas, "5", finalCupRect, width / 6 + width * 7 / 1080, cupBitmap.getHeight() / 3);

        canvas.translate(0, height / 2 - cupBitmap.getHeight() / 2);
        // Cup 6's rect starts slightly above its row and ends earlier, and its label is raised to
        // match.
        finalCupRect.set(width / 3 - cupBitmap.getWidth() / 2, -(int) getscaleValue(5), width / 3 + cupBitmap.getWidth() / 2, (int) (cupBitmap.getHeight() - getscaleValue(10)));
        drawCup(canvas, "6", finalCupRect, width / 3 + width * 7 / 1080, (int) (cupBitmap.getHeight() / 3 - getscaleValue(6)));

        // restore undoes both translates, so the gift is drawn in view coordinates near the
        // bottom.
        canvas.restore();
        canvas.drawBitmap(giftBitmap,width * 2 / 3 - giftBitmap.getWidth() / 2, height * 19 /22 - giftBitmap.getHeight(),mPaint);

    }

    /**
     * Follows the cup zigzag: count 0–2 at 1/6, 1/2, 5/6 on the untranslated top row, 3–4 mirrored
     * on the second row, and 5–7 at 1/6, 1/2, 5/6 on the third.
     */
    private void drawPerson(Canvas canvas) {
        if(count == 0) {
            finalPersonRect.set(width / 6 - personBitmap.getWidth() / 2, 0, width / 6 + personBitmap.getWidth() / 2, personBitmap.getHeight());
            canvas.drawBitmap(personBitmap,initPersonRect,finalPersonRect,mPaint);
        }else if(count == 1) {
            finalPersonRect.set(width / 2 - personBitmap.getWidth() / 2, 0, width / 2 + personBitmap.getWidth() / 2, personBitmap.getHeight());
            canvas.drawBitmap(personBitmap, initPersonRect,finalPersonRect, mPaint);
        }else if(count == 2) {
            finalPersonRect.set(width * 5 / 6 - personBitmap.getWidth() / 2, 0, width * 5 / 6 + personBitmap.getWidth() / 2, personBitmap.getHeight());
            canvas.drawBitmap(personBitmap, initPersonRect,finalPersonRect, mPaint);
        }else if(count > 2) {
            canvas.save();
            canvas.translate(0, height / 2 - cupBitmap.getHeight() / 2);
            if(count == 3) {
                // Flipping across x = 0 puts the image at [-w, 0], and the translate by 2/3 width
                // + w/2 brings it back centered at two thirds of the width; e.g. width 1080 and
                // person 100 gives 670 to 770.
                personMatrix.postScale(-1, 1);
                personMatrix.postTranslate(width * 2 / 3 + personBitmap.getWidth() / 2, 0);
                canvas.drawBitmap(personBitmap, personMatrix, mPaint);
                // Reset so the next draw does not stack another flip and translate on this one.
                personMatrix.reset();
            }else if(count == 4) {
                personMatrix.postScale(-1, 1);
                personMatrix.postTranslate(width / 3 + personBitmap.getWidth() / 2, 0);
                canvas.drawBitmap(personBitmap, personMatrix, mPaint);
                personMatrix.reset();
            }else if(count > 4) {
                // A second shift reaches the third row, and save/restore around both shifts leaves
                // drawCup in untranslated coordinates.
                canvas.translate(0, height / 2 - cupBitmap.getHeight() / 2);
                if(count == 5) {
                    finalPersonRect.set(width / 6 - personBitmap.getWidth() / 2, 0, width / 6 + personBitmap.getWidth() / 2, personBitmap.getHeight());
                }else if(count == 6) {
                    finalPersonRect.set(width / 2 - personBitmap.getWidth() / 2, 0, width / 2 + personBitmap.getWidth() / 2, personBitmap.getHeight());
                }else if(count == 7) {
                    finalPersonRect.set(width * 5 / 6 - personBitmap.getWidth() / 2, 0, width * 5 / 6 + personBitmap.getWidth() / 2, personBitmap.getHeight());
                }
                canvas.drawBitmap(personBitmap, initPersonRect,finalPersonRect, mPaint);
            }
            canvas.restore();
        }
    }

    /**
     * A cup numbered above count gets the gray bitmap and any other gets the gold one, so count 2
     * lights cups 1 and 2; the paint color set with each state is the one drawText uses for the
     * label.
     */
    private void drawCup(Canvas canvas, String text, Rect finalCupRect, int x, int y) {
        if(Integer.parseInt(text) > count) {
            mPaint.setColor(-9728870);
            canvas.drawBitmap(cupBitmap, initCupRect, finalCupRect, mPaint);
        }else {
            mPaint.setColor(-3370186);
            canvas.drawBitmap(light_cupBitmap, initCupRect, finalCupRect, mPaint);
        }
        canvas.drawText(text,  x, y, mPaint);
    }

    public void setCount(int count) {
        // Values above 7 are ignored and keep the current step; accepted values trigger a redraw.
        if(count > 7) return;
        this.count = count;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    /**
     * Decodes the resource and scales it by the current factor, without the 80% shrink applied to
     * the first gift image.
     */
    public void chngeGiftBitmap(int bitmapId) {
        giftBitmap = BitmapFactory.decodeResource(getResources(), bitmapId);
        giftBitmap = resizeBitmap(giftBitmap);
        invalidate();
    }

    /**
     * Scales a pixel value by the device density relative to 2.625; at density 3.5, 30 becomes 30
     * × 3.5 / 2.625 = 40.
     */
    private float getscaleValue(int srcValue) {
        return 1.0f * srcValue * ActivityUtil.getDensity(mContext)/2.625f;
    }

    /**
     * Scales the bitmap by scaleX and scaleY with filtering; null input gives null.
     */
    public Bitmap resizeBitmap(Bitmap bitmap) {
        if(bitmap == null) return null;
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
        return resizeBitmap;
    }
}
