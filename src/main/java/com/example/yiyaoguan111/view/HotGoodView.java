/*
 * Horizontal strip of hot goods built on a RelativeLayout. Construction inflates the layout, binds
 * a HotGoodsAdapter to the load-more RecyclerView, and hooks the adapter's footer so it opens a
 * fixed web page. setHotGoodsList later supplies the data, hiding the whole view when there is
 * nothing to show and taking the title from the first entry.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.HotGoodsAdapter;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.view.loadmoreRecyclerView.LoadMoreFooter;
import com.example.yiyaoguan111.view.loadmoreRecyclerView.LoadMoreRecyclerView;

import java.util.List;

public class HotGoodView extends RelativeLayout {
    private Context context = null;
    private LoadMoreRecyclerView mRecyclerView = null;
    private HotGoodsAdapter hotGoodsAdapter = null;
    private TextView hot_title = null;

    public HotGoodView(Context context) {
        this(context, null);
    }

    public HotGoodView(Context context, AttributeSet attrs) {
        // Both shorter constructors end in the three-argument one, which stores context before
        // init so the adapter and listeners can use it.
        this(context, attrs, -1);

    }

    public HotGoodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void setHotGoodsList(List<GetHotGoodsEntity.HotGoodsList> hotGoodsList) {
        if (hotGoodsList != null && hotGoodsList.size() != 0) {
            setVisibility(View.VISIBLE);
            // Only the first entry's title is used; an empty title hides the title view while the
            // list itself still shows.
            hot_title.setVisibility(TextUtils.isEmpty(hotGoodsList.get(0).getHot_title()) ? GONE : VISIBLE);
            hot_title.setText(hotGoodsList.get(0).getHot_title());
            hotGoodsAdapter.setDataList(hotGoodsList);
        } else {
            // Null or empty input hides the view but leaves the adapter's earlier data in place.
            setVisibility(View.GONE);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_good_view, this);
        initRecyView(this);
    }

    private void initRecyView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rl_loadmore_recy);
        hot_title = rootView.findViewById(R.id.hot_title);
        hotGoodsAdapter = new HotGoodsAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(hotGoodsAdapter);
        View footerView = hotGoodsAdapter.getFooterView();
        // The footer is wired only when the adapter supplies a LoadMoreFooter; its load-more
        // trigger and a plain tap both open the same page through WEBActivity.
        if (footerView instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footerView).setLoadMoreListner(new LoadMoreFooter.LoadMoreListner() {
                @Override
                public void loadMore() {
                    WEBActivity.upActivity(context, "", "https://m.shop.example/html5/BrandGoods/index.html?from=2");
                }
            });
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    WEBActivity.upActivity(context, "", "https://m.shop.example/html5/BrandGoods/index.html?from=2");
                }
            });
        }
    }
}
