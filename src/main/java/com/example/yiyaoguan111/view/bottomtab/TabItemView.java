/*
 * Builds an icon over a name, both centred in the tab, with a red pill badge near the top. The
 * state is held in checked and arrowShown. Each setter stores its flag and calls refresh, which
 * colors the name and picks the icon: the arrow first, then the click animation only on a fresh
 * selection, else the static selected or normal image. refresh does nothing until setTabItem
 * supplies the item, and setTabItem then applies any flags set earlier.
 */
package com.example.yiyaoguan111.view.bottomtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.bottomtab.bean.TabItem;

/**
 * One tab of the bottom bar: icon over name, with a number badge. Selecting it plays the tab's
 * click animation and colors the name; its tag is the tab type. A tab may show the "back to top"
 * arrow in place of its icon.
 */
public class TabItemView extends FrameLayout {

    private final LottieAnimationView iconView;
    private final TextView nameView;
    private final TextView badgeView;
    private TabItem tabItem;
    private boolean checked;
    private boolean arrowShown;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        iconView = new LottieAnimationView(context);
        // The icon is a 24dp square, converted to pixels with the screen density.
        int iconSize = (int) (24 * density);
        content.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        nameView.setGravity(Gravity.CENTER);
        nameView.setPadding(0, (int) (2 * density), 0, 0);
        content.addView(nameView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth((int) (16 * density));
        int pad = (int) (3 * density);
        badgeView.setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(8 * density);
        badgeView.setBackground(bg);
        badgeView.setVisibility(GONE);
        // The badge is 16dp high with a 16dp minimum width and an 8dp corner radius, so one digit
        // shows as a circle and longer text as a pill. Top-centre gravity plus leftMargin moves it
        // 20dp right of the centre.
        LayoutParams badgeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeLp.leftMargin = (int) (20 * density);
        badgeLp.topMargin = (int) (2 * density);
        addView(badgeView, badgeLp);
    }

    void setTabItem(TabItem item) {
        tabItem = item;
        // The tab type doubles as the view tag, which the bar compares with "cart" to find the
        // cart icon.
        setTag(item.getTabType());
        nameView.setText(item.getName());
        // A static resource of -1 marks a spacer. INVISIBLE keeps the spacer's room in the layout
        // while showing nothing.
        iconView.setVisibility(item.getStaticRes() == -1 ? INVISIBLE : VISIBLE);
        refresh(false);
    }

    /** The icon view, e.g. as the target of an add-to-cart animation. */
    View getIconView() {
        return iconView;
    }

    boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        boolean changed = this.checked != checked;
        this.checked = checked;
        // The animation plays only on a change from unchecked to checked. Checking an already
        // checked tab, or unchecking it, only swaps static images.
        refresh(checked && changed);
    }

    void showArrow(boolean show) {
        arrowShown = show;
        refresh(false);
    }

    boolean isArrowShown() {
        return arrowShown;
    }

    private void refresh(boolean animate) {
        // Skipped until setTabItem has run; flags set before then take effect on its refresh.
        if (tabItem == null) return;
        nameView.setTextColor(checked ? ContextCompat.getColor(getContext(), R.color.new_new_blue) : 0xFF666666);
        // Spacers get the name color only and never an icon.
        if (tabItem.getStaticRes() == -1) return;
        // Stops any click animation still playing before the icon is replaced.
        iconView.cancelAnimation();
        // The arrow takes priority over both the animation and the static images.
        if (arrowShown) {
            iconView.setImageResource(R.drawable.fanhuidingbu);
        } else if (animate && tabItem.getAnimateRes() != -1) {
            iconView.setAnimation(tabItem.getAnimateRes());
            iconView.playAnimation();
        } else {
            iconView.setImageResource(checked ? tabItem.getStaticSelectRes() : tabItem.getStaticRes());
        }
    }

    /** Shows num on the badge; "-1", empty or "0" hides it. */
    void setBadge(String num) {
        if (num == null || num.isEmpty() || "-1".equals(num) || "0".equals(num)) {
            badgeView.setVisibility(GONE);
            return;
        }
        String text = num;
        try {
            // Numeric counts above 99 become "99+", for example "150". Other numbers, such as
            // "-5", are shown unchanged.
            if (Integer.parseInt(num) > 99) text = "99+";
        } catch (NumberFormatException ignored) {
            // Shown as given.
        }
        badgeView.setText(text);
        badgeView.setVisibility(VISIBLE);
    }
}
