/*
 * Binds a news card from a GetHealthTopNewsEntity: a rounded image, title, date, first tag and a
 * link to more news. The title and date are both left blank when isShowTitle() is true. Each
 * branch resets its view, so a recycled card shows nothing stale.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.GetHealthTopNewsEntity;
import com.example.yiyaoguan111.util.GlideRoundTransform;
import com.example.yiyaoguan111.util.MyDateUtils;

import java.util.List;

public class TopNewsHolder extends BetterViewHolder<Visitable> {
    private ImageView iv_headline;
    private TextView tv_topnews_title, tv_topnews_date, tv_topnews_tag;
    private View tv_getmore_topnews;
    public TopNewsHolder(View itemView) {
        super(itemView);
        iv_headline=itemView.findViewById(R.id.iv_headline);
        tv_topnews_title=itemView.findViewById(R.id.tv_topnews_title);
        tv_topnews_date=itemView.findViewById(R.id.tv_topnews_date);
        tv_topnews_tag=itemView.findViewById(R.id.tv_topnews_tag);
        tv_getmore_topnews=itemView.findViewById(R.id.tv_getmore_topnews);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        GetHealthTopNewsEntity newsEntity= (GetHealthTopNewsEntity) visitable;

        tv_topnews_title.setText(newsEntity.isShowTitle() ? "" : newsEntity.getTitle());
        // The image path is appended to a fixed host prefix and loaded with centerInside and a
        // GlideRoundTransform of radius 10; ic_prescription is the placeholder while it loads.
        Glide.with(iv_headline.getContext()).load("https://img.shop.example/" + newsEntity.getShare_image_url()).centerInside().transform(new GlideRoundTransform(iv_headline.getContext(), 10)).placeholder(R.drawable.ic_prescription).into(iv_headline);
        // MyDateUtils reformats the send time from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd"; an empty
        // send time gives an empty date.
        tv_topnews_date.setText(newsEntity.isShowTitle() || TextUtils.isEmpty(newsEntity.getSend_dt()) ? "" : MyDateUtils.dateFormat(newsEntity.getSend_dt(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));

        List<GetHealthTopNewsEntity.TopNewsTag> topNewsTagList = newsEntity.getTagList();
        // Only the first tag is shown, on the shape_gray_5r_4d4e58_stroke background; with a null
        // or empty list both the background and the text are cleared.
        if (topNewsTagList != null && topNewsTagList.size() > 0) {
            tv_topnews_tag.setBackgroundResource(R.drawable.shape_gray_5r_4d4e58_stroke);
            tv_topnews_tag.setText(topNewsTagList.get(0).getTag_name());
        }else {
            tv_topnews_tag.setBackground(null);
            tv_topnews_tag.setText("");
        }

        tv_getmore_topnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed news index page in WEBActivity; it uses nothing from the bound
                // item.
                WEBActivity.upActivity(tv_getmore_topnews.getContext(), "", "https://m.shop.example/html5/Leadnews/index.html?from=2");
            }
        });
    }
}
