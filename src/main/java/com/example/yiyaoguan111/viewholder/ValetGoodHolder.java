/*
 * Binds one cart goods row from a ValetCartGood and turns taps on its quantity controls into cart
 * updates. bindItem fills the name, spec, price, image and prescription badge. The item's lock
 * flag decides whether the row shows an editable stepper or a fixed "X<count>" label. bindItem
 * also stores the goods code in goodsno and attaches the base class's shared listener to the
 * minus, plus and count views. handleClick later reads goodsno, so it acts on the item last bound
 * to this holder, and rebinding a recycled holder replaces it.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.ValetCartGood;
import com.example.yiyaoguan111.util.GlideLoadUtils;

public class ValetGoodHolder extends BetterViewHolder<Visitable>{
    /**
     * 商品名称
     */
    private TextView valet_good_name;
    /**
     * 商品图片
     */
    private ImageView valet_good_img;
    /**
     *  规格
     */
    private TextView valet_good_spec;
    /**
     * 价格
     */
    private TextView valet_good_price;
    /**
     * 处方药状态
     */
    private TextView prescription_status;
    /**
     * 数量
     */
    private TextView tv_good_num;
    /**
     * 商品编码
     */
    private String goodsno;
    /**
     * 分割线
     */
    private View view_line;
    /**
     * 选择数量布局
     */
    private LinearLayout cart_update;
    public ValetGoodHolder(View itemView) {
        super(itemView);
        valet_good_img = itemView.findViewById(R.id.valet_good_img);
        valet_good_name = itemView.findViewById(R.id.valet_good_name);
        valet_good_spec = itemView.findViewById(R.id.valet_good_spec);
        valet_good_price = itemView.findViewById(R.id.valet_good_price);
        prescription_status = itemView.findViewById(R.id.prescription_status);
        tv_good_num = itemView.findViewById(R.id.tv_good_num);

        // These three stepper views are inherited fields, not declared in this class; handleClick
        // matches tapped view ids against them.
        shop_car_jian = itemView.findViewById(R.id.shop_car_jian);
        shop_car_jia = itemView.findViewById(R.id.shop_car_jia);
        shop_car_tv_count = itemView.findViewById(R.id.shop_car_tv_count);
        view_line = itemView.findViewById(R.id.view_line);
        cart_update = itemView.findViewById(R.id.cart_update);
    }

    @Override
    public void bindItem(Visitable titleType, int pos, RecyBaseAdapter adapter) {
        ValetCartGood valetCartGood = (ValetCartGood) titleType;
        goodsno = valetCartGood.getGoodsNo();
        // The same shared listener is set on every bind; setOnClickListener replaces any earlier
        // listener, so repeated binds do not stack them.
        shop_car_jian.setOnClickListener(myClickListener);
        shop_car_jia.setOnClickListener(myClickListener);
        shop_car_tv_count.setOnClickListener(myClickListener);
        view_line.setVisibility(titleType.isShowDivider?View.VISIBLE:View.GONE);
        valet_good_name.setText(valetCartGood.getGoodsName());
        valet_good_spec.setText(valetCartGood.getSpec());
        valet_good_price.setText(valetCartGood.getPrice());
        // The badge shows only when rxFlag is "1"; the final else branch below hides it again
        // whatever rxFlag is.
        prescription_status.setVisibility("1".equals(valetCartGood.getRxFlag())?View.VISIBLE:View.GONE);
        if ("1".equals(valetCartGood.getIsLock())) {//是否开方(1是,0否)
            // Locked row: the count cannot be edited, so the stepper is hidden and the count shows
            // as text, e.g. count 3 gives "X3".
            prescription_status.setText("已开方");
            cart_update.setVisibility(View.GONE);
            tv_good_num.setVisibility(View.VISIBLE);
            tv_good_num.setText(String.format("X%s", valetCartGood.getCount()));

        } else if ("0".equals(valetCartGood.getIsLock())){
            // Unlocked row: the stepper is shown and its count field holds the bare count, which
            // the decrement case in handleClick reads back as text.
            prescription_status.setText("未开方");
            cart_update.setVisibility(View.VISIBLE);
            tv_good_num.setVisibility(View.GONE);
            shop_car_tv_count.setText(valetCartGood.getCount());
        } else {
            // Any other lock value, including null, hides both the badge and the stepper and shows
            // a read-only count.
            prescription_status.setVisibility(View.GONE);
            cart_update.setVisibility(View.GONE);
            tv_good_num.setVisibility(View.VISIBLE);
            tv_good_num.setText(String.format("X%s", valetCartGood.getCount()));
        }
        // An empty or null picture path uses the placeholder drawable directly; otherwise the path
        // is appended to the fixed host and loaded with the same placeholder.
        if (TextUtils.isEmpty(valetCartGood.getPicture())) {
            valet_good_img.setImageResource(R.drawable.jiazaiditufang);
        } else {
            GlideLoadUtils.getInstance().glideLoad(valet_good_img.getContext(),"https://router.pharmacy.example"+valetCartGood.getPicture(),valet_good_img,R.drawable.jiazaiditufang);
        }
    }

    @Override
    protected void handleClick(View v) {
        // Base handling runs first on every tap, before the id switch.
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.shop_car_jian:
                // The check reads the displayed text, not the model: at "1" the -1 update waits
                // for confirmation through showDialog, while a count such as "2" sends it at once.
                if ("1".equals(shop_car_tv_count.getText().toString())) {
                    showDialog(v, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateCartNum("-1","0","0",goodsno,"","3");
                        }
                    });
                } else {
                    updateCartNum("-1","0","0",goodsno,"","3");
                }
                break;
            case R.id.shop_car_jia:
                // Goods rows put goodsno in the fourth argument, leave the fifth empty and pass
                // "3"; ValetPlanHolder makes the reverse calls with "2".
                updateCartNum("1","0","0",goodsno,"","3");
                break;
            case R.id.shop_car_tv_count:
                // Tapping the count opens the base class's number dialog for this goods code, with
                // an empty plan slot.
                showUpdateNumDialog(v, goodsno,"","3" );
                break;
        }
    }
}
