package com.example.yiyaoguan111.view.tabLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared body of SlidingTabLayout and SlidingTabLayoutForViewPager2: a horizontally scrolling
 * row of title tabs with an indicator under the selected one and an optional number badge per tab.
 * The subclasses add their listener types and the pager they follow.
 */
public abstract class BaseSlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final List<String> titles = new ArrayList<>();
    private int currentTab = -1;
    /** Pager scroll position used while a pager is being dragged: tab index plus offset. */
    private float scrollPosition = -1;

    private final GradientDrawable indicatorDrawable = new GradientDrawable();
    private int indicatorColor;
    private float indicatorHeight;
    private float indicatorCornerRadius;
    private float indicatorMarginLeft;
    private float indicatorMarginRight;
    private float indicatorMarginBottom;
    private int[] indicatorColors;
    private GradientDrawable.Orientation indicatorOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF666666;
    private float textSizePx;
    private boolean showShadow;
    protected boolean snapOnTabClick;

    public BaseSlidingTabLayout(Context context) {
        this(context, null);
    }

    public BaseSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, context.getResources().getColor(R.color.new_new_blue));
        indicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        indicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, dp(1));
        indicatorMarginLeft = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_left, 0);
        indicatorMarginRight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_right, 0);
        indicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
        ta.recycle();
        textSizePx = dp(15);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Replaces the tabs with one per title. No tab is selected until one is chosen. */
    public void addTabTitles(List<String> tabTitles) {
        titles.clear();
        if (tabTitles != null) titles.addAll(tabTitles);
        tabsContainer.removeAllViews();
        currentTab = -1;
        scrollPosition = -1;
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            int pad = (int) dp(12);
            title.setPadding(pad, 0, pad, 0);
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            badge.setGravity(Gravity.CENTER);
            int bp = (int) dp(4);
            badge.setPadding(bp, 0, bp, 0);
            badge.setMinWidth((int) dp(16));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            bg.setCornerRadius(dp(8));
            badge.setBackground(bg);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) dp(16), Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            // Tabs share any width left over, so few tabs spread over the row and many scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private void onTabClicked(int position) {
        dispatchTabClick(position, titles.get(position));
        if (!selectPagerItem(position)) {
            selectTab(position);
        }
    }

    /** Moves the pager, if any, to position; returns false when there is no pager to follow. */
    protected abstract boolean selectPagerItem(int position);

    protected abstract void dispatchTabClick(int position, String title);

    protected abstract void dispatchTabSelect(int position, boolean reselect);

    /** Selects the tab and scrolls it into view, telling the select listener. */
    protected void selectTab(int position) {
        if (position < 0 || position >= titles.size()) return;
        boolean reselect = position == currentTab;
        currentTab = position;
        scrollPosition = -1;
        updateTabStyles();
        scrollToTab(position, 0);
        invalidate();
        dispatchTabSelect(position, reselect);
    }

    public void scrollCurrentTab(int position) {
        if (!selectPagerItem(position)) {
            selectTab(position);
        }
    }

    /** Selects the tab with this title; an unknown title changes nothing. */
    public void scrollCurrentTab(String title) {
        int index = titles.indexOf(title);
        if (index >= 0) scrollCurrentTab(index);
    }

    /** Follows a pager being dragged between tab position and the next one. */
    protected void onPagerScrolled(int position, float offset) {
        scrollPosition = position + offset;
        scrollToTab(position, offset);
        invalidate();
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) return;
        int left = tab.getLeft() + (int) (offset * tab.getWidth());
        int target = left - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = titleView(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (showShadow) {
                title.setShadowLayer(dp(2), 0, dp(1), 0x66000000);
            } else {
                title.setShadowLayer(0, 0, 0, 0);
            }
        }
    }

    private TextView titleView(int i) {
        return (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
    }

    /** The title view of the tab at index, e.g. to change its text or tag; null when there is no such tab. */
    public TextView getTitleView(int index) {
        return index >= 0 && index < tabsContainer.getChildCount() ? titleView(index) : null;
    }

    private TextView badgeView(int i) {
        View tab = tabsContainer.getChildAt(i);
        return tab == null ? null : (TextView) ((ViewGroup) tab).getChildAt(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || indicatorHeight <= 0 || tabsContainer.getChildCount() == 0) return;
        float pos = scrollPosition >= 0 ? scrollPosition : currentTab;
        if (pos < 0) return;
        int index = (int) pos;
        float offset = pos - index;
        float[] bounds = titleBounds(index);
        if (bounds == null) return;
        float left = bounds[0], right = bounds[1];
        float[] next = offset > 0 ? titleBounds(index + 1) : null;
        if (next != null) {
            left += (next[0] - left) * offset;
            right += (next[1] - right) * offset;
        }
        int bottom = (int) (getHeight() - indicatorMarginBottom);
        if (indicatorColors != null) {
            indicatorDrawable.setOrientation(indicatorOrientation);
            indicatorDrawable.setColors(indicatorColors);
        } else {
            indicatorDrawable.setColor(indicatorColor);
        }
        indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        indicatorDrawable.setBounds((int) (left + indicatorMarginLeft), (int) (bottom - indicatorHeight),
                (int) (right - indicatorMarginRight), bottom);
        indicatorDrawable.draw(canvas);
    }

    /** Left and right of the title text of tab i, in this view's content coordinates. */
    private float[] titleBounds(int i) {
        View tab = tabsContainer.getChildAt(i);
        if (tab == null) return null;
        TextView title = titleView(i);
        float textWidth = title.getPaint().measureText(title.getText().toString());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        return new float[]{center - textWidth / 2f, center + textWidth / 2f};
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    /** Paints the indicator with a gradient of these colors instead of the single indicator color. */
    public void setColors(int[] colors, GradientDrawable.Orientation orientation) {
        indicatorColors = colors;
        if (orientation != null) indicatorOrientation = orientation;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        indicatorColors = null;
        invalidate();
    }

    /** Height in dp; 0 hides the indicator. */
    public void setIndicatorHeight(float heightDp) {
        indicatorHeight = dp(heightDp);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        updateTabStyles();
    }

    /** Shows num in the badge of tab position; a num of 0 or less shows a dot. */
    public void showMsg(int position, int num) {
        TextView badge = badgeView(position);
        if (badge == null) return;
        if (num > 0) {
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.getLayoutParams().height = (int) dp(16);
            badge.setMinWidth((int) dp(16));
        } else {
            badge.setText("");
            badge.getLayoutParams().height = (int) dp(8);
            badge.setMinWidth((int) dp(8));
        }
        badge.setVisibility(VISIBLE);
        badge.requestLayout();
    }

    public void hideMsg(int position) {
        TextView badge = badgeView(position);
        if (badge != null) badge.setVisibility(GONE);
    }

    /** Places the badge of tab position leftPadding px right of the tab's center, bottomPadding px below the top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView badge = badgeView(position);
        if (badge == null) return;
        View tab = tabsContainer.getChildAt(position);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) badge.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = (int) (tab.getWidth() / 2f + leftPadding);
        lp.topMargin = (int) bottomPadding;
        if (tab.getWidth() == 0) {
            final int p = position;
            final float l = leftPadding, b = bottomPadding;
            tab.post(new Runnable() {
                @Override
                public void run() {
                    setMsgMargin(p, l, b);
                }
            });
        }
        badge.setLayoutParams(lp);
    }
}
