/*
 * Shows a plan's name and price; when its cart button is tapped, it posts a ValetAddCartEvent on
 * EventBus for any subscriber.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.PlanInfo;
import com.example.yiyaoguan111.event.ValetAddCartEvent;

import de.greenrobot.event.EventBus;

public class SelectPlanHolder extends BetterViewHolder<Visitable> {
    private TextView plan_name, plan_price;
    private ImageView plan_add_cart;

    public SelectPlanHolder(View itemView) {
        super(itemView);
        plan_name = itemView.findViewById(R.id.plan_name);
        plan_price = itemView.findViewById(R.id.plan_price);
        plan_add_cart = itemView.findViewById(R.id.plan_add_cart);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        PlanInfo planInfo = (PlanInfo) visitable;
        plan_name.setText(planInfo.getPlanName());
        plan_price.setText("¥" + planInfo.getPlanPrice());
        // The PlanInfo is stored as the button's tag so that handleClick, reached through the
        // shared myClickListener, can recover this row's plan.
        plan_add_cart.setTag(planInfo);
        plan_add_cart.setOnClickListener(myClickListener);
    }

    @Override
    protected void handleClick(View v) {
        super.handleClick(v);
        if (v.getId() == R.id.plan_add_cart) {
            ValetAddCartEvent event = new ValetAddCartEvent();
            // For a plan, the event carries planNoCommon with type "2" and an empty goods number;
            // if the tag is not a PlanInfo, the event is still posted but none of these fields are
            // set.
            PlanInfo info = v.getTag() instanceof PlanInfo ? (PlanInfo) v.getTag() : null;
            if (info != null) {
                event.setPlanNo(info.getPlanNoCommon());
                event.setType("2");
                event.setGoodsno("");
            }
            EventBus.getDefault().post(event);
        }
    }
}
