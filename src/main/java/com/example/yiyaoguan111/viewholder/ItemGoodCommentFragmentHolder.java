/*
 * Binds one product review in a review list: user name, a star rating derived from the score, date
 * and text. The text is folded to three lines, with an expand/collapse label shown only when
 * ActivityUtil.isAboveLine reports true for the content. Fold state and label are reset on every
 * bind, since the holder is reused for other reviews.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.view.CircleImageView;
import com.example.yiyaoguan111.view.RatingBar;

public class ItemGoodCommentFragmentHolder extends BetterViewHolder<GetPingLunAjaxURIServiceListEntity> {
    private CircleImageView headimage;
    private TextView tv_user_name;
    private RatingBar rb_star;
    private TextView tv_comment_date;
    private TextView tv_comment_content;
    private TextView tv_expand;
    private View itemView;

    public ItemGoodCommentFragmentHolder(View itemView) {
        super(itemView);
        headimage = (CircleImageView) itemView.findViewById(R.id.headimage);
        tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
        tv_expand = (TextView) itemView.findViewById(R.id.tv_expand);
        rb_star = (RatingBar) itemView.findViewById(R.id.rb_star);
        tv_comment_date = (TextView) itemView.findViewById(R.id.tv_comment_date);
        tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
        this.itemView = itemView;
    }

    @Override
    public void bindItem(final GetPingLunAjaxURIServiceListEntity item, int pos, RecyBaseAdapter adapter) {
        tv_user_name.setText(item.getUser_name());
        // The score is divided by 4, rounded up, then held to 2..5 stars. For example "17" gives
        // 4.25 and then 5, while "6" gives 1.5, rounds to 2 and stays at the floor. A non-numeric
        // score makes parseFloat throw NumberFormatException.
        float star = (float) (Math.ceil(Float.parseFloat(item.getSum_fraction()) / 4));
        if (star < 2) {
            star = 2;
        }
        if (star > 5) {
            star = 5;
        }
        rb_star.setStar(star);
        // Reset to the folded state because a reused holder may still show a previous review
        // expanded.
        tv_comment_content.setMaxLines(3);
        tv_expand.setText("展开");

        tv_comment_content.setText(item.getComment());
        tv_comment_date.setText(item.getCreate_time());

        // Posted so the check runs after the newly set text has been laid out.
        tv_expand.post(new Runnable() {
            @Override
            public void run() {
                tv_expand.setVisibility(ActivityUtil.isAboveLine(tv_comment_content) ? View.VISIBLE : View.GONE);
            }
        });

        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the content between folded and full, and swaps the label between 收起 and
                // 展开.
                ActivityUtil.changeTextLimit(tv_comment_content, tv_expand, "收起", "展开");
            }
        });


    }
}
