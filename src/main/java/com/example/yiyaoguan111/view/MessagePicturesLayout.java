/*
 * set rebuilds every child from scratch: one FrameLayout cell per thumbnail, plus a trailing add
 * cell when editing and below the maximum. Each cell holds an ImageView and, in editing type, a
 * delete icon. set also refills the lists handed to the Callback, imageGroupList keyed by cell
 * index and imgeDeleteList in cell order, so the callback can match taps to thumbnails. onMeasure
 * and onLayout then place the cells in a grid whose column count and cell size both come from
 * columns and cellSize.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picture thumbnails. In display type 0 (editing) each picture has a delete icon and,
 * while fewer than the maximum are shown, an add cell follows the pictures; in any other type the
 * pictures are only shown. Taps are passed to the Callback.
 */
public class MessagePicturesLayout<T> extends ViewGroup {

    public interface Callback<T> {
        /** A tap on a thumbnail (or on the add cell, whose delete icon is hidden). */
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageGroupList, List<T> urlOrLocalList,
                                 int index, List<ImageView> imgeDeleteList);

        /** A tap on the delete icon of the thumbnail at index. */
        void onThumbPictureClick(ImageView deleteView, int index, List<ImageView> imgeDeleteList);
    }

    public static final int TYPE_EDIT = 0;

    private int type;
    private int maxDisplayCount;
    private int imageSize;
    private int leftSpace;
    private int rightSpace;
    private int topSpace;
    private int bottomSpace;
    private Callback<T> callback;
    private final List<ImageView> imgeDeleteList = new ArrayList<>();
    private final SparseArray<ImageView> imageGroupList = new SparseArray<>();
    /**
     * The list handed to the callback, which may differ from the thumbnails shown; it is kept as
     * given, not copied.
     */
    private List<T> dataList = new ArrayList<>();

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MessagePicturesLayout);
        type = ta.getInt(R.styleable.MessagePicturesLayout_displaytype, TYPE_EDIT);
        maxDisplayCount = ta.getInt(R.styleable.MessagePicturesLayout_max_display_count, 9);
        imageSize = ta.getDimensionPixelSize(R.styleable.MessagePicturesLayout_imgesize, 0);
        leftSpace = ta.getDimensionPixelSize(R.styleable.MessagePicturesLayout_leftspace, 0);
        rightSpace = ta.getDimensionPixelSize(R.styleable.MessagePicturesLayout_rightspace, dp(8));
        topSpace = ta.getDimensionPixelSize(R.styleable.MessagePicturesLayout_topspace, dp(8));
        bottomSpace = ta.getDimensionPixelSize(R.styleable.MessagePicturesLayout_bottomspace, 0);
        ta.recycle();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Returns this for chaining; nothing is rebuilt here, so the new type takes effect at the next
     * set call.
     */
    public MessagePicturesLayout<T> setType(int type) {
        this.type = type;
        return this;
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    /** Shows the empty grid: in editing type, only the add cell. */
    public void init() {
        set(new ArrayList<T>(), new ArrayList<T>());
    }

    /**
     * Shows the thumbnails of thumbList; dataList is the list handed back to the callback.
     * Items are image URLs (String) or picked images (ImageItem).
     */
    public void set(List<T> thumbList, List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        removeAllViews();
        imgeDeleteList.clear();
        imageGroupList.clear();
        // Thumbnails beyond maxDisplayCount are not shown; a null thumbList counts as empty.
        int count = thumbList == null ? 0 : Math.min(thumbList.size(), maxDisplayCount);
        boolean editing = type == TYPE_EDIT;
        // With a maximum of 9, three thumbnails in editing type give four cells, the last being
        // the add cell; nine thumbnails give nine cells and no add cell.
        int cells = editing && count < maxDisplayCount ? count + 1 : count;
        for (int i = 0; i < cells; i++) {
            final int index = i;
            FrameLayout cell = new FrameLayout(getContext());
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (i < count) {
                T item = thumbList.get(i);
                if (item instanceof ImageItem) {
                    image.setImageBitmap(((ImageItem) item).getBitmap());
                } else if (item != null) {
                    // Anything other than an ImageItem is loaded by its toString, which for a
                    // String is the URL itself.
                    GlideLoadUtils.getInstance().glideLoad(getContext(), item.toString(), image, R.drawable.jiazaiditufang);
                }
                // Only thumbnail images are registered; the add cell's image is never in
                // imageGroupList.
                imageGroupList.put(i, image);
            } else {
                image.setImageResource(R.drawable.tianjiaphoto);
            }
            if (editing) {
                final ImageView delete = new ImageView(getContext());
                delete.setImageResource(R.drawable.btn_delete);
                // The add cell also gets a delete icon, hidden, so imgeDeleteList indices stay
                // equal to cell indices.
                delete.setVisibility(i < count ? VISIBLE : GONE);
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) callback.onThumbPictureClick(delete, index, imgeDeleteList);
                    }
                });
                cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
                imgeDeleteList.add(delete);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // dataList is read at tap time through the outer instance, so the callback
                        // sees the list from the latest set.
                        callback.onThumbPictureClick(image, imageGroupList, MessagePicturesLayout.this.dataList, index, imgeDeleteList);
                    }
                }
            });
            addView(cell);
        }
        requestLayout();
    }

    /** Cells per row: as many fixed-size cells as fit, or four when no size is set. */
    private int columns(int width) {
        int avail = width - getPaddingLeft() - getPaddingRight() - leftSpace;
        // Each cell takes its size plus one gap, and the last cell needs no gap, hence the added
        // rightSpace: 340 px available, 80 px cells and 16 px gaps give 356 / 96 = 3 columns;
        // never fewer than one.
        if (imageSize > 0) return Math.max(1, (avail + rightSpace) / (imageSize + rightSpace));
        return 4;
    }

    private int cellSize(int width) {
        if (imageSize > 0) return imageSize;
        int avail = width - getPaddingLeft() - getPaddingRight() - leftSpace;
        // Four cells share the width with three gaps between them: 340 px and 16 px gaps give (340
        // - 48) / 4 = 73 px; a negative result becomes 0.
        return Math.max(0, (avail - rightSpace * 3) / 4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = cellSize(width);
        int columns = columns(width);
        // Rounds up: five cells in four columns take two rows.
        int rows = (getChildCount() + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        // Each row adds topSpace above and bottomSpace below its cells, matching the offsets
        // onLayout uses.
        int height = rows == 0 ? 0 : rows * (size + topSpace + bottomSpace);
        // resolveSize lets an exact or capped parent height override the computed one.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int size = cellSize(width);
        int columns = columns(width);
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns, col = i % columns;
            // Columns start after leftSpace and step by size plus rightSpace; rows step by size
            // plus both vertical spaces.
            int left = getPaddingLeft() + leftSpace + col * (size + rightSpace);
            int top = getPaddingTop() + topSpace + row * (size + topSpace + bottomSpace);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }
}
