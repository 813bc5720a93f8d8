/*
 * Binds the sort-tab header of a goods list: a SlidingTabLayout with three fixed titles whose taps
 * are broadcast on EventBus as TabClickEvent.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.event.TabClickEvent;
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecommonedHolder extends BetterViewHolder<Visitable> {
    private SlidingTabLayout tl_indicator;
    private List<String> titleList;

    public GoodsRecommonedHolder(View itemView) {
        super(itemView);
        tl_indicator = itemView.findViewById(R.id.tl_indicator);

        titleList = new ArrayList<>();
        titleList.add("默认");
        titleList.add("价格");
        titleList.add("销量");
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        // The holder is bound again whenever it scrolls back into view, so titles are added only
        // while the layout has no tabs; otherwise each bind would append another set of three.
        if (tl_indicator.getTabCount() == 0) {
            tl_indicator.addTabTitles(titleList);
        }
        itemView.setContentDescription("更多");
        tl_indicator.setOnTabClickListener(new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String tabText) {
                // Tab positions are sent 1-based, so the second title 价格 arrives as 2.
                EventBus.getDefault().post(new TabClickEvent(position + 1, tabText));
            }
        });
    }
}
