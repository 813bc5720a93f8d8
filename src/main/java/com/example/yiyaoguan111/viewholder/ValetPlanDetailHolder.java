/*
 * Binds one medicine line of a plan's detail list from a PlanDetail. It shows a role tag picked
 * from titles by the item's weight, then the name, either the unit or the spec, the count, a
 * prescription badge and an image. There are no click handlers, so the holder keeps no state
 * beyond its views and the fixed titles array.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.PlanDetail;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class ValetPlanDetailHolder extends BetterViewHolder<Visitable>{
    private ImageView plan_detail_img;
    private TextView tv_tip,plan_detail_name,plan_detail_spec,plan_detail_num,prescription_status;
    private Space space_bottom;
    /**
     * Indexed by the numeric weight string, so weight is expected to be a digit from 0 to 3: "0"
     * gives 君 and "3" gives 使.
     */
    private String[] titles = {"君","臣","佐","使"};
    public ValetPlanDetailHolder(View itemView) {
        super(itemView);
        plan_detail_img = itemView.findViewById(R.id.plan_detail_img);
        tv_tip = itemView.findViewById(R.id.tv_tip);
        plan_detail_name = itemView.findViewById(R.id.plan_detail_name);
        plan_detail_spec = itemView.findViewById(R.id.plan_detail_spec);
        plan_detail_num = itemView.findViewById(R.id.plan_detail_num);
        space_bottom = itemView.findViewById(R.id.space_bottom);
        prescription_status = itemView.findViewById(R.id.prescription_status);
    }

    @Override
    public void bindItem(Visitable planDetail, int pos, RecyBaseAdapter adapter) {
        PlanDetail detail = (PlanDetail) planDetail;
        // This is the inverse of the divider flag: the bottom space shows only when the item has
        // no divider.
        space_bottom.setVisibility(planDetail.isShowDivider?View.GONE:View.VISIBLE);
        // An empty or null weight hides the tag instead of indexing titles.
        if (TextUtils.isEmpty(detail.getWeight())) {
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(titles[Integer.parseInt(detail.getWeight())]);
        }
        plan_detail_name.setText(detail.getGoodsName());
        // When minFlag is "1", the unit is shown in place of the spec.
        plan_detail_spec.setText("1".equals(detail.getMinFlag())?detail.getUnit():detail.getSpec());
        // For example, count "2" shows "X2".
        plan_detail_num.setText("X".concat(detail.getCount()));
        prescription_status.setVisibility("1".equals(detail.getRxFlag())?View.VISIBLE:View.GONE);
        // Any lock value other than "1", including null, reads as 未开方; the text is set even when
        // the badge is hidden.
        prescription_status.setText("1".equals(detail.getIsLock()) ? "已开方" : "未开方");
        // The image path is appended to the fixed host on every bind and handed to the loader
        // together with the placeholder drawable.
        GlideLoadUtils.getInstance().glideLoad(plan_detail_img.getContext(),"https://router.pharmacy.example"+detail.getImage(),plan_detail_img,R.drawable.jiazaiditufang);
    }

}
