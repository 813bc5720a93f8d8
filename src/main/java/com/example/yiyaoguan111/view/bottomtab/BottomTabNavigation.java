package com.example.yiyaoguan111.view.bottomtab;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.yiyaoguan111.view.bottomtab.bean.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the home screen: one TabItemView per TabItem, in list order. Tapping a tab
 * selects it (the previous one is unselected); tapping the selected tab asks for "back to top".
 * Tabs without an icon (-1) are spacers and cannot be selected.
 */
public class BottomTabNavigation extends LinearLayout {

    public interface TabSelectedListener {
        void tabSelected(@NonNull TabItemView view);

        void backToTop(@NonNull TabItemView view);

        void tabUnselected(@NonNull TabItemView view);
    }

    private final List<TabItemView> tabViews = new ArrayList<>();
    private final List<TabSelectedListener> listeners = new ArrayList<>();
    private int selectedIndex = -1;

    public BottomTabNavigation(Context context) {
        this(context, null);
    }

    public BottomTabNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addOnTabSelectedListener(TabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setTabItems(List<TabItem> items) {
        removeAllViews();
        tabViews.clear();
        selectedIndex = -1;
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TabItem item = items.get(i);
            TabItemView view = new TabItemView(getContext());
            view.setTabItem(item);
            if (item.getStaticRes() != -1) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabItemPerformClick(index);
                    }
                });
            }
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(view);
        }
    }

    /** Acts as a tap on the tab at index. */
    public void tabItemPerformClick(int index) {
        if (index < 0 || index >= tabViews.size()) return;
        TabItemView view = tabViews.get(index);
        if (index == selectedIndex) {
            for (TabSelectedListener l : new ArrayList<>(listeners)) l.backToTop(view);
            return;
        }
        if (selectedIndex >= 0) {
            TabItemView previous = tabViews.get(selectedIndex);
            previous.setChecked(false);
            for (TabSelectedListener l : new ArrayList<>(listeners)) l.tabUnselected(previous);
        }
        selectedIndex = index;
        view.setChecked(true);
        for (TabSelectedListener l : new ArrayList<>(listeners)) l.tabSelected(view);
    }

    /** The icon of the cart tab, or null when there is none. */
    public View getCartView() {
        for (TabItemView view : tabViews) {
            if ("cart".equals(view.getTag())) return view.getIconView();
        }
        return null;
    }

    /** Shows num on the badge of the tab at index; "-1" hides it. */
    public void setBadge(Activity activity, String num, int index) {
        if (activity == null || activity.isFinishing() || index < 0 || index >= tabViews.size()) return;
        tabViews.get(index).setBadge(num);
    }

    /** Shows (or hides) the "back to top" arrow in place of the icon of the tab at index. */
    public void showArrowExpand(Activity activity, int index, boolean isShow) {
        if (activity == null || activity.isFinishing() || index < 0 || index >= tabViews.size()) return;
        TabItemView view = tabViews.get(index);
        if (view.isArrowShown() != isShow) view.showArrow(isShow);
    }
}
