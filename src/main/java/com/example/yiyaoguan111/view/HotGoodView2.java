/*
 * Variant of the hot-goods strip that uses a plain horizontal RecyclerView with no footer wiring.
 * The view with id hot_title acts as a "more" link: it logs an event and then opens a fixed web
 * page. setHotGoodsList either shows the strip and hands the list to the adapter, or hides the
 * strip when the list is null or empty.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.HotGoodsAdapter;
import com.example.yiyaoguan111.entity.GetHotGoodsEntity;
import com.example.yiyaoguan111.util.TouchEventForUM;

import java.util.HashMap;
import java.util.List;

public class HotGoodView2 extends RelativeLayout {
    private Context context = null;
    private RecyclerView mRecyclerView = null;
    private HotGoodsAdapter hotGoodsAdapter = null;

    public HotGoodView2(Context context) {
        this(context, null);
    }

    public HotGoodView2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public HotGoodView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void setHotGoodsList(List<GetHotGoodsEntity.HotGoodsList> hotGoodsList) {
        if (hotGoodsList != null && hotGoodsList.size() != 0) {
            setVisibility(View.VISIBLE);
            hotGoodsAdapter.setDataList(hotGoodsList);
        } else {
            // Hiding does not clear the adapter, so earlier data stays bound.
            setVisibility(View.GONE);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_good_view2, this);
        initRecyView(this);
    }

    private void initRecyView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rl_loadmore_recy);
        // The hot_title view serves only as a click target here; this class never sets its text.
        View more = rootView.findViewById(R.id.hot_title);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event more_brand_price is sent with the target URL under the key webUrl
                // before navigation starts.
                HashMap<String,String> map=new HashMap<>();
                map.put("webUrl","https://m.shop.example/html5/BrandGoods/index.html?from=2");
                TouchEventForUM.MobEvent(context,"more_brand_price",map);
                WEBActivity.upActivity(context, "", "https://m.shop.example/html5/BrandGoods/index.html?from=2");
            }
        });
        hotGoodsAdapter = new HotGoodsAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(hotGoodsAdapter);
    }
}
