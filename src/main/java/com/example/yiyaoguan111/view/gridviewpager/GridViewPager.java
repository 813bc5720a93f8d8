/*
 * Reads the attribute values once into final fields. show() then sizes the pager from the first
 * page's rows, installs an adapter and recreates one dot per page. Each page is built fresh when
 * it is bound. A page holds rows of up to columnCount cells covering positions page*rows*columns
 * up to dataAllCount. Each cell asks the image-text loader to fill it and reports taps with its
 * overall position. The setters only store values, so they must be called before show(), and a
 * later change needs another show(). The registered page callback recolors the dots as pages
 * change.
 */
package com.example.yiyaoguan111.view.gridviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yiyaoguan111.R;

/**
 * A paged grid of icon-and-title cells (rows x columns per page) over an optional background
 * image, with a dot per page below it. It is configured by chained setters and built by show();
 * the caller loads each cell's image and title and hears cell taps by overall position.
 */
public class GridViewPager extends LinearLayout {

    public interface BackgroundImageLoaderInterface {
        void setBackgroundImg(ImageView bgImageView);
    }

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    private final int rowCount;
    private final int columnCount;
    private final int imgWidth;
    private final int imgHeight;
    private final int imgTextMargin;
    private final int verticalSpacing;
    private final float textSize;
    private final int textColor;
    private final boolean textIsShow;
    private final boolean pointIsShow;
    private final int pointNormalColor;
    private final int pointSelectColor;
    private final int pointMarginPage;
    private final int pointMarginBottom;
    private final int pagerMarginTop;
    private final int pagerMarginBottom;

    private final FrameLayout pagerFrame;
    private final ImageView bgImageView;
    private final ViewPager2 viewPager;
    private final LinearLayout pointLayout;

    /**
     * Total number of cells over all pages. Positions passed to the loader and the click listener
     * run from 0 to dataAllCount - 1.
     */
    private int dataAllCount;
    private int alignContent;
    private BackgroundImageLoaderInterface backgroundImageLoader;
    private ImageTextLoaderInterface imageTextLoader;
    private GridItemClickListener gridItemClickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridViewPager);
        // Both counts are raised to at least 1 so pageSize() is never zero in the page division.
        rowCount = Math.max(1, ta.getInt(R.styleable.GridViewPager_row_count, 2));
        columnCount = Math.max(1, ta.getInt(R.styleable.GridViewPager_column_count, 5));
        imgWidth = ta.getDimensionPixelSize(R.styleable.GridViewPager_img_width, (int) (44 * density));
        imgHeight = ta.getDimensionPixelSize(R.styleable.GridViewPager_img_height, (int) (44 * density));
        imgTextMargin = ta.getDimensionPixelSize(R.styleable.GridViewPager_imgtext_margin, (int) (5 * density));
        verticalSpacing = ta.getDimensionPixelSize(R.styleable.GridViewPager_verticalSpacing, (int) (10 * density));
        // The size is kept in pixels; cells apply it with COMPLEX_UNIT_PX so it is not scaled a
        // second time.
        textSize = ta.getDimension(R.styleable.GridViewPager_text_size, 12 * density);
        textColor = ta.getColor(R.styleable.GridViewPager_text_color, 0xFF333333);
        textIsShow = ta.getBoolean(R.styleable.GridViewPager_text_is_show, true);
        pointIsShow = ta.getBoolean(R.styleable.GridViewPager_point_is_show, true);
        pointNormalColor = ta.getColor(R.styleable.GridViewPager_point_normal_color, 0xFFDADADA);
        pointSelectColor = ta.getColor(R.styleable.GridViewPager_point_select_color, 0xFF57C6C2);
        pointMarginPage = ta.getDimensionPixelSize(R.styleable.GridViewPager_point_margin_page, (int) (4 * density));
        pointMarginBottom = ta.getDimensionPixelSize(R.styleable.GridViewPager_point_margin_bottom, (int) (8 * density));
        pagerMarginTop = ta.getDimensionPixelSize(R.styleable.GridViewPager_pager_MarginTop, (int) (10 * density));
        pagerMarginBottom = ta.getDimensionPixelSize(R.styleable.GridViewPager_pager_MarginBottom, (int) (6 * density));
        ta.recycle();

        pagerFrame = new FrameLayout(context);
        bgImageView = new ImageView(context);
        // FIT_XY stretches the background image to fill the frame behind the pager, without
        // keeping its aspect ratio.
        bgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        pagerFrame.addView(bgImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager = new ViewPager2(context);
        FrameLayout.LayoutParams pagerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pagerLp.topMargin = pagerMarginTop;
        pagerLp.bottomMargin = pagerMarginBottom;
        pagerFrame.addView(viewPager, pagerLp);
        addView(pagerFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setGravity(Gravity.CENTER);
        LayoutParams pointLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointLp.bottomMargin = pointMarginBottom;
        addView(pointLayout, pointLp);
        // Recolors the dots whenever the pager settles on a new page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    public GridViewPager setBackgroundImageLoader(BackgroundImageLoaderInterface loader) {
        backgroundImageLoader = loader;
        return this;
    }

    public GridViewPager setDataAllCount(int count) {
        // Negative counts become 0, which gives zero pages and an empty pager.
        dataAllCount = Math.max(0, count);
        return this;
    }

    /** How a last row with fewer cells is placed: 0 from the left, otherwise centred. */
    public GridViewPager setAlignContent(int alignContent) {
        this.alignContent = alignContent;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        imageTextLoader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        gridItemClickListener = listener;
        return this;
    }

    private int pageSize() {
        return rowCount * columnCount;
    }

    private int pageCount() {
        // This is ceiling division: 23 items at 10 per page give (23 + 9) / 10 = 3 pages, and 0
        // items give 0.
        return (dataAllCount + pageSize() - 1) / pageSize();
    }

    private int cellHeight() {
        int height = imgHeight;
        // The text height is estimated as 1.4 times the text size rather than measured. With the
        // defaults at density 1 this gives 44 + 5 + (int) 16.8 = 65 px.
        if (textIsShow) height += imgTextMargin + (int) (textSize * 1.4f);
        return height;
    }

    /** Builds the pages from the settings given. */
    public void show() {
        // The loader sets the background image itself, and it is called on every show().
        if (backgroundImageLoader != null) backgroundImageLoader.setBackgroundImg(bgImageView);
        int pages = pageCount();
        // With one page or none, the pager is only as tall as the rows it needs. With more pages,
        // every page is sized for rowCount full rows. Example with 5 columns: 7 items give 2 rows,
        // and 0 items give 0 rows and a pager of zero height.
        int rowsOnFirstPage = pages <= 1 ? (dataAllCount + columnCount - 1) / columnCount : rowCount;
        // Spacing goes only between rows, hence rows minus one; Math.max keeps it from going
        // negative when there are no rows. With the defaults, 2 rows give 2 * 65 + 10 = 140 px.
        int pagerHeight = rowsOnFirstPage * cellHeight() + Math.max(0, rowsOnFirstPage - 1) * verticalSpacing;
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        lp.height = pagerHeight;
        viewPager.setLayoutParams(lp);
        // A new adapter on each call makes the pager build every page again with the current
        // settings.
        viewPager.setAdapter(new PageAdapter());
        pointLayout.removeAllViews();
        // A single page gets no dots, even when dots are enabled.
        pointLayout.setVisibility(pointIsShow && pages > 1 ? VISIBLE : GONE);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < pages; i++) {
            View point = new View(getContext());
            LayoutParams pointLp = new LayoutParams((int) (6 * density), (int) (6 * density));
            // Half the gap on each side puts pointMarginPage between neighbouring dots.
            pointLp.leftMargin = pointLp.rightMargin = pointMarginPage / 2;
            pointLayout.addView(point, pointLp);
        }
        // The new dots have no background yet, so the current page's dot is colored here instead
        // of waiting for a page change.
        selectPoint(viewPager.getCurrentItem());
    }

    private void selectPoint(int page) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            // Each dot gets a new drawable; a 3dp radius on a 6dp square makes it round.
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(3 * density);
            dot.setColor(i == page ? pointSelectColor : pointNormalColor);
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    private View buildPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(VERTICAL);
        pageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int start = page * pageSize();
        // The last page stops at dataAllCount. Example: with 23 items at 10 per page, page 2
        // covers positions 20 to 22.
        int end = Math.min(dataAllCount, start + pageSize());
        for (int rowStart = start; rowStart < end; rowStart += columnCount) {
            LinearLayout row = new LinearLayout(getContext());
            // alignContent only sets row gravity, which makes a visible difference only in a short
            // last row.
            row.setGravity(alignContent == 0 ? Gravity.START : Gravity.CENTER_HORIZONTAL);
            // Every row gets the computed cell height, so the rows match the height show() gave
            // the pager.
            LayoutParams rowLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight());
            // Spacing goes above every row but the first, matching the (rows - 1) gaps counted in
            // show().
            if (rowStart > start) rowLp.topMargin = verticalSpacing;
            for (int position = rowStart; position < Math.min(end, rowStart + columnCount); position++) {
                row.addView(buildCell(position), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            // Empty weight keeps cells of a short last row at full-row width when aligned left.
            if (alignContent == 0) {
                // end - rowStart equals the number of cells in this row only when it is the last
                // row; for any earlier row it is at least columnCount, so nothing is added.
                // Example: 3 cells in 5 columns add 2 empty weighted views, so each cell keeps a
                // fifth of the width.
                for (int i = end - rowStart; i < columnCount; i++) {
                    row.addView(new View(getContext()), new LayoutParams(0, 0, 1f));
                }
            } else {
                // Centred rows instead fix the weight sum at columnCount, so each cell still gets
                // one column's width. The unused width is left empty and the gravity centres the
                // cells.
                row.setWeightSum(columnCount);
            }
            pageView.addView(row, rowLp);
        }
        return pageView;
    }

    private View buildCell(final int position) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new LayoutParams(imgWidth, imgHeight));
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        text.setTextColor(textColor);
        text.setSingleLine();
        text.setGravity(Gravity.CENTER);
        LayoutParams textLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = imgTextMargin;
        text.setVisibility(textIsShow ? VISIBLE : GONE);
        cell.addView(text, textLp);
        // The loader is called each time a page is built, so it runs again whenever the pager
        // binds that page.
        if (imageTextLoader != null) imageTextLoader.displayImageText(image, text, position);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after show() is still used. The
                // position is the overall index, not the index within the page.
                if (gridItemClickListener != null) gridItemClickListener.click(position);
            }
        });
        return cell;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout holderView = new FrameLayout(parent.getContext());
            // ViewPager2 requires each page to fill it in both directions.
            holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(holderView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout holderView = (FrameLayout) holder.itemView;
            // Holders are reused across pages, so the old page is removed before the new one is
            // added.
            holderView.removeAllViews();
            holderView.addView(buildPage(position));
        }

        @Override
        public int getItemCount() {
            // This is the same ceiling-divided page count that decides how many dots show()
            // creates.
            return pageCount();
        }
    }
}
