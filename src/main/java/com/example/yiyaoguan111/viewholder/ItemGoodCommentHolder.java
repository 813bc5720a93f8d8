/*
 * Binds the review summary card on a product detail page. It shows a title with the total review
 * count, the first review from the returned list and a see-all link. The link opens
 * GoodDetailCommentActivity with that review's goods id and the total, best, better and poor
 * counts from the same response.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.GoodDetailCommentActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceListEntity;
import com.example.yiyaoguan111.view.CircleImageView;
import com.example.yiyaoguan111.view.RatingBar;

public class ItemGoodCommentHolder extends BetterViewHolder<GetPingLunAjaxURIServiceEntity> {
    private TextView tv_comment_title;
    private CircleImageView headimage;
    private TextView tv_user_name;
    private RatingBar rb_star;
    private TextView tv_comment_date;
    private TextView tv_comment_content;
    private TextView tv_check_all;
    private View itemView;

    public ItemGoodCommentHolder(View itemView) {
        super(itemView);
        tv_comment_title = (TextView) itemView.findViewById(R.id.tv_comment_title);
        headimage = (CircleImageView) itemView.findViewById(R.id.headimage);
        tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
        rb_star = (RatingBar) itemView.findViewById(R.id.rb_star);
        tv_comment_date = (TextView) itemView.findViewById(R.id.tv_comment_date);
        tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
        tv_check_all = (TextView) itemView.findViewById(R.id.tv_check_all);
        this.itemView = itemView;
    }

    @Override
    public void bindItem(final GetPingLunAjaxURIServiceEntity comment, int pos, RecyBaseAdapter adapter) {
        // The content description marks this card as the review (评价) section.
        itemView.setContentDescription("评价");
        // The title shows the response's total count in parentheses, e.g. a total of 12 reads
        // 商品评价(12).
        tv_comment_title.setText(String.format("商品评价(%s)", comment.getData().getTotalNum()));
        // Only the first entry is shown, so the list must hold at least one review.
        final GetPingLunAjaxURIServiceListEntity item = (GetPingLunAjaxURIServiceListEntity) comment.getData().getList().get(0);
        tv_user_name.setText(item.getUser_name());
        // Same star rule as the review list: the score divided by 4, rounded up and clamped to
        // 2..5; for example "9" gives 2.25 and then 3 stars.
        float star = (float) (Math.ceil(Float.parseFloat(item.getSum_fraction()) / 4));
        if (star < 2) {
            star = 2;
        }
        if (star > 5) {
            star = 5;
        }
        rb_star.setStar(star);
        tv_comment_content.setText(item.getComment());
        tv_comment_date.setText(item.getCreate_time());
        // The counts are read from the response at tap time, while the goods id comes from the
        // first review rather than from the response itself.
        tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDetailCommentActivity.upActivity(tv_check_all.getContext(), item.getGoods_id(),
                        comment.getData().getTotalNum(),
                        comment.getData().getBestNum(),
                        comment.getData().getBetterNum(),
                        comment.getData().getPoorNum());
            }
        });
    }
}
