/*
 * Shows a full-width sort-order popup with three tabs. Choosing a tab reports its position and
 * title to the listener, then closes the popup. Every dismissal, whether from a tab, a tap on the
 * backdrop view or the popup's own dismissal, reaches the listener through the single
 * OnDismissListener set in the constructor.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选popwindow
 */
public class ScreenPopWindow extends PopupWindow {

    /**
     * Assigned after initView, but the tab and dismiss callbacks read it only when they fire, so
     * they see the value set here; it may be null.
     */
    private OnTabSelectListener mOnTabSelectListener;
    private Context mContext;

    public ScreenPopWindow(Context context, OnTabSelectListener onTabSelectListener) {
        super(context);
        this.mContext = context;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_screen_pop, null);
        initView(mRootView);
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The semi-transparent black background tints the area the popup covers.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#33000000")));

        mOnTabSelectListener = onTabSelectListener;

        // Every dismiss() call ends here, so the listener's onDismiss runs after a tab selection
        // too.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnTabSelectListener != null) {
                    mOnTabSelectListener.onDismiss();
                }
            }
        });
    }

    private void initView(View rootView) {
        SlidingTabLayout tlIndicator = rootView.findViewById(R.id.tl_indicator);
        // Titles are effectively final and captured by the tab callback; their order sets the
        // position numbering.
        List<String> titleList=new ArrayList<>();
        titleList.add("默认");
        titleList.add("价格");
        titleList.add("销量");
        tlIndicator.addTabTitles(titleList);
        tlIndicator.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mOnTabSelectListener != null) {
                    // The position indexes titleList; for example, position 1 passes "价格" as
                    // orderType.
                    mOnTabSelectListener.onTabSelect(position,titleList.get(position));
                }
                // Dismissing after the callback means the listener sees onTabSelect and then
                // onDismiss.
                dismiss();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Moves the tab strip to position 0, the "默认" tab.
        tlIndicator.scrollCurrentTab(0);

        // A tap on this view closes the popup without any selection.
        rootView.findViewById(R.id.view_bak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Callers get both the chosen tab and every close, including closes without a selection.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position, String orderType);

        void onDismiss();
    }
}
