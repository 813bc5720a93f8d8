/*
 * Shows a bottom popup for exchanging an item for points, with a product image, a spec label, an
 * extra points line, a quantity counter and cancel/confirm buttons. The caller passes one click
 * listener, which is attached to plus, minus, cancel and confirm alike. The caller must therefore
 * tell these views apart by id. It then pushes the new quantity and total points back through
 * buy_new_car_tv_countView and setGoodsNeedIntegral. The popup keeps no count of its own and only
 * displays what it is given; a touch above the panel dismisses it.
 */
package com.example.yiyaoguan111.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.R;

/**
 * Function: 积分兑换商品基础pop弹框
 *             可加减，数字+1
 */
public class ExchangeGoods_Pop extends PopupWindow {
    private View popView;
    private Activity activity;
    private TextView buy_it_new_goodsinfo_num_tv;
    // 加  tv
    private TextView buy_new_car_jia;
    // 减  tv
    private TextView buy_new_car_jian;
    // tv数
    private TextView buy_new_car_tv_count;
    private TextView buy_it_new_goodsinfo_quxiao_tv;
    private TextView buy_it_new_goodsinfo_queding_tv;
    private ImageView buy_it_new_goodsinfo_img_iv;
    private TextView pop_needintegral;
    private TextView popintegral_else;

    /**
     * img_url, popintegralelse and spec may be null or empty: spec then falls back to a bare
     * label, and popintegralelse to blank text.
     */
    public ExchangeGoods_Pop(Activity activity, View.OnClickListener listener, String img_url, String popintegralelse,String spec) {
        super(activity);
        this.activity = activity;
        popView = View.inflate(activity, R.layout.exchangegoods_pop, null);
        // 规格
        buy_it_new_goodsinfo_num_tv = popView.findViewById(R.id.buy_it_new_goodsinfo_num_tv);
        buy_new_car_jia = popView.findViewById(R.id.buy_new_car_jia);
        buy_new_car_jian = popView.findViewById(R.id.buy_new_car_jian);
        buy_new_car_tv_count = popView.findViewById(R.id.buy_new_car_tv_count);
        //取消购买
        buy_it_new_goodsinfo_quxiao_tv = popView.findViewById(R.id.buy_it_new_goodsinfo_quxiao_tv);
        //立即购买
        buy_it_new_goodsinfo_queding_tv = popView.findViewById(R.id.buy_it_new_goodsinfo_queding_tv);
        // 商品图片
        buy_it_new_goodsinfo_img_iv = popView.findViewById(R.id.buy_it_new_goodsinfo_img_iv);
        //积分
        pop_needintegral = popView.findViewById(R.id.pop_needintegral);
        popintegral_else = popView.findViewById(R.id.popintegral_else);

        // If loading fails, Glide shows the drawable jiazaiditufang instead.
        Glide.with(activity).load(img_url).error(R.drawable.jiazaiditufang).into(buy_it_new_goodsinfo_img_iv);

        if (spec != null && !spec.equals("")){
            buy_it_new_goodsinfo_num_tv.setText("规格：" +spec);
        }else {
            buy_it_new_goodsinfo_num_tv.setText("规格");
        }

        if (popintegralelse != null && !popintegralelse.equals("")){
            popintegral_else.setText(popintegralelse);
        }else {
            popintegral_else.setText("");
        }

        buy_new_car_jia.setOnClickListener(listener);
        buy_new_car_jian.setOnClickListener(listener);
        buy_it_new_goodsinfo_quxiao_tv.setOnClickListener(listener);
        buy_it_new_goodsinfo_queding_tv.setOnClickListener(listener);

        this.setContentView(popView);// 设置PopupWindow的View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置PopupWindow弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置PopupWindow弹出窗体的高
        this.setFocusable(true);// 设置PopupWindow弹出窗体可点击
        this.setAnimationStyle(R.style.popwin_anim_style);// 设置PopupWindow弹出窗体动画效果
        // ARGB value whose alpha is 0xB0 of 0xFF, giving roughly 69 percent opaque black behind
        // the panel.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));// 实例化一个ColorDrawable颜色为半透明
        popView.setOnTouchListener(new View.OnTouchListener() {// 如果触摸位置在窗口外面则销毁

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the panel inside popView, in the same coordinates as event.getY(),
                // because the listener sits on popView.
                int height = popView.findViewById(R.id.buy_new_pop).getTop();
                int y = (int) event.getY();
                // Decided on release: a gesture whose finger lifts above the panel top closes the
                // popup, wherever the gesture started.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on popView, including those below the panel
                // top that do not dismiss.
                return true;
            }
        });
    }

    //立即购买数量
    public void buy_new_car_tv_countView(int goods_count) {
        // Appending "" turns the int into text; setText(int) would instead look up a string
        // resource with that id.
        buy_new_car_tv_count.setText(goods_count + "");
    }

    //总共消耗积分
    public void setGoodsNeedIntegral(String needintegral) {
        pop_needintegral.setText(needintegral);
    }

}
