/*
 * Binds one plan row of the cart from a ValetPlan and turns taps on its quantity stepper into cart
 * updates for that plan. bindItem fills the name, the explanation, the current price and a
 * struck-through original price, and picks a stepper or a fixed count from the lock flag. It also
 * stores the plan code in planno and attaches the base class's listener to the three stepper
 * views. handleClick reads planno when a tap arrives, so it acts on the plan last bound to this
 * holder. The flow mirrors ValetGoodHolder, but updates go through the plan slot of updateCartNum,
 * and the row has no image or prescription badge.
 */
package com.example.yiyaoguan111.viewholder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.ValetPlan;

public class ValetPlanHolder extends BetterViewHolder<Visitable>{
    /**
     * 套餐名称
     */
    private TextView valet_plan_name;
    /**
     * 说明
     */
    private TextView valet_plan_desc;
    /**
     * 套餐价格
     */
    private TextView valet_good_price;
    /**
     * 套餐原价
     */
    private TextView valet_good_mkprice;
    /**
     * 数量
     */
    private TextView tv_plan_num;
    /**
     * 套餐编码
     */
    private String planno;
    /**
     * 分割线
     */
    private View view_line;
    /**
     * 选择数量布局
     */
    private LinearLayout plan_update;

    public ValetPlanHolder(View itemView) {
        super(itemView);
        valet_plan_name = itemView.findViewById(R.id.valet_plan_name);
        valet_plan_desc = itemView.findViewById(R.id.valet_plan_desc);
        valet_good_price = itemView.findViewById(R.id.valet_good_price);
        valet_good_mkprice = itemView.findViewById(R.id.valet_good_mkprice);
        tv_plan_num = itemView.findViewById(R.id.tv_plan_num);

        // These are inherited stepper fields, not declared here; handleClick matches tapped ids
        // against them.
        shop_car_jian = itemView.findViewById(R.id.shop_car_jian);
        shop_car_jia = itemView.findViewById(R.id.shop_car_jia);
        shop_car_tv_count = itemView.findViewById(R.id.shop_car_tv_count);
        view_line = itemView.findViewById(R.id.view_line);
        plan_update = itemView.findViewById(R.id.plan_update);
    }

    @Override
    public void bindItem(Visitable titleType, int pos, RecyBaseAdapter adapter) {
        ValetPlan valetPlan = (ValetPlan) titleType;
        planno = valetPlan.getPlanNoCommon();
        shop_car_jian.setOnClickListener(myClickListener);
        shop_car_jia.setOnClickListener(myClickListener);
        shop_car_tv_count.setOnClickListener(myClickListener);
        view_line.setVisibility(titleType.isShowDivider?View.VISIBLE:View.GONE);
        valet_plan_name.setText(valetPlan.getName());
        valet_plan_desc.setText(valetPlan.getExplain());
        // Prices get the currency sign, e.g. "39.9" shows "¥39.9".
        valet_good_price.setText(String.format("¥%s", valetPlan.getPlanPrice()));
        // The empty text is set explicitly, so a recycled view does not keep the previous plan's
        // original price.
        if (!TextUtils.isEmpty(valetPlan.getOldPlanPrice()))
            valet_good_mkprice.setText(String.format("¥%s", valetPlan.getOldPlanPrice()));
        else
            valet_good_mkprice.setText("");
        valet_good_mkprice.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag with these two, and it runs on each bind, so the
        // strike-through is always present on this view.
        valet_good_mkprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG |Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        if ("1".equals(valetPlan.getIsLock())) {//是否开方(1是,0否)
            // Locked plan: the stepper is hidden and the quantity shows read-only, e.g. quantity 2
            // gives "X2".
            plan_update.setVisibility(View.GONE);
            tv_plan_num.setVisibility(View.VISIBLE);
            tv_plan_num.setText("X" + valetPlan.getQuantity());

        } else if ("0".equals(valetPlan.getIsLock())){
            // Unlocked plan: the stepper's count text holds the bare quantity, which the decrement
            // case reads back.
            plan_update.setVisibility(View.VISIBLE);
            tv_plan_num.setVisibility(View.GONE);
            shop_car_tv_count.setText(valetPlan.getQuantity());
        } else {
            // Any other lock value, including null, is treated like the locked case.
            plan_update.setVisibility(View.GONE);
            tv_plan_num.setVisibility(View.VISIBLE);
            tv_plan_num.setText("X" + valetPlan.getQuantity());
        }
    }

    @Override
    protected void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.shop_car_jian:
                // At a displayed count of "1", the decrement is held behind showDialog; higher
                // counts send -1 at once.
                if ("1".equals(shop_car_tv_count.getText().toString())) {
                    showDialog(v, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plan calls leave the fourth argument empty, pass planno as the fifth
                            // and end with "2", the reverse of the goods row's calls.
                            updateCartNum("-1","0","0","",planno,"2");
                        }
                    });
                } else {
                    updateCartNum("-1","0","0","",planno,"2");
                }
                break;
            case R.id.shop_car_jia:
                updateCartNum("1","0","0","",planno,"2");
                break;
            case R.id.shop_car_tv_count:
                // Opens the base class's number dialog keyed by the plan code, with an empty goods
                // slot.
                showUpdateNumDialog(v, "",planno,"2" );
                break;
        }
    }
}
