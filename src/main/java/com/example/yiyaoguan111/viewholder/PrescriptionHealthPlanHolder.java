/*
 * Binds a prescription health-plan card: name, effect, a collapsible signs text, an image, a
 * price, a quantity stepper and a nested RecyclerView of the plan's goods laid out by a
 * StackLayoutManager. The constructor wires the nested list once: tapping a card scrolls the stack
 * to it, tapping the focused card records its weight and opens the product detail, and only the
 * focused card shows its title. bindItem refreshes the content on every recycle, and handleClick
 * routes the toggle and stepper clicks delivered by the shared myClickListener. The quantity is
 * kept only in the count TextView, and each change is posted on EventBus.
 */
package com.example.yiyaoguan111.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.event.OnLinePlanAddCartEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.viewpager_layout_manager.DataAdapter;
import com.example.yiyaoguan111.viewpager_layout_manager.StackLayoutManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class PrescriptionHealthPlanHolder extends BetterViewHolder<Visitable> {
    private ImageView shop_car_jia;
    private ImageView shop_car_jian;
    private TextView tv_prescription_name;
    private TextView tv_prescription_effect;
    private TextView tv_zzjs, shop_car_tv_count;
    private TextView tv_price;
    private ImageView iv_prescription_display, iv_display_zzjs;
    private RecyclerView rl_plan_detail;
    private final StackLayoutManager stackLayoutManager;
    private final DataAdapter dataAdapter;
    /**
     * Indexed by a good's numeric weight, so only weights 0 to 3 have a label; weight "1" maps to
     * "臣".
     */
    private String[] planWeight = new String[]{"君","臣","佐","使"};
    public PrescriptionHealthPlanHolder(View itemView) {
        super(itemView);
        shop_car_tv_count = itemView.findViewById(R.id.shop_car_tv_count);
        shop_car_jia = itemView.findViewById(R.id.shop_car_jia);
        shop_car_jian = itemView.findViewById(R.id.shop_car_jian);
        tv_prescription_name = itemView.findViewById(R.id.tv_prescription_name);
        tv_prescription_effect = itemView.findViewById(R.id.tv_prescription_effect);
        tv_zzjs = itemView.findViewById(R.id.tv_zzjs);
        tv_price = itemView.findViewById(R.id.tv_price);
        iv_prescription_display = itemView.findViewById(R.id.iv_prescription_display);
        iv_display_zzjs = itemView.findViewById(R.id.iv_display_zzjs);
        rl_plan_detail = itemView.findViewById(R.id.rl_plan_detail);

        stackLayoutManager = new StackLayoutManager(itemView.getContext());
        stackLayoutManager.setOnFocusClickListener(new StackLayoutManager.OnFocusClickListener() {
            @Override
            public void onFocusClick(final int pos) {
                //跳转到商品详情
                HashMap<String,String> param =new HashMap<>();
                // The focused good's weight string is parsed as an index into planWeight and sent
                // as the click_weight parameter; dataAdapter is read at click time, after the
                // constructor has assigned it.
                int index = Integer.parseInt(((GetHealthPLanDetailEntity.OnLinePlanGood) dataAdapter.getGoodList().get(pos)).getWeight());
                param.put("click_weight", planWeight[index]);
                TouchEventForUM.MobEvent(itemView.getContext(), "onlineplandetail_click_on_item", param);
                ShangPin_InfoActivity.upActivity(itemView.getContext(), "", ((GetHealthPLanDetailEntity.OnLinePlanGood) dataAdapter.getGoodList().get(pos)).getGoodsId());
            }
        });

        stackLayoutManager.setTrasitionListener(new StackLayoutManager.TrasitionListener() {
            @Override
            public void handleFocusingView(StackLayoutManager stackLayoutManager, View view, int position) {
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.title);
                    if (titleView != null && titleView.getVisibility() != View.VISIBLE) {
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Unfocused cards hide the title with INVISIBLE, which keeps its layout space, so card
            // sizes stay the same as focus moves.
            @Override
            public void handleNormalView(StackLayoutManager stackLayoutManager, View view, int position) {
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.title);
                    if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
                        titleView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        rl_plan_detail.setLayoutManager(stackLayoutManager);


        dataAdapter = new DataAdapter();
        dataAdapter.setOnItemClickListener(new DataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Tapping a card only animates the stack to that position; opening the detail is
                // left to onFocusClick.
                stackLayoutManager.smoothScrollToPosition(pos, null, true);
            }
        });

        rl_plan_detail.setAdapter(dataAdapter);
    }

    @Override
    public void bindItem(Visitable visitable, int pos, RecyBaseAdapter adapter) {
        GetHealthPLanDetailEntity.OnLinePlanInfo planInfo = (GetHealthPLanDetailEntity.OnLinePlanInfo) visitable;
        // The expand state is reset on every bind, to two lines and the open icon, so a recycled
        // card does not keep another card's expansion.
        iv_display_zzjs.setOnClickListener(myClickListener);
        tv_zzjs.setMaxLines(2);
        iv_display_zzjs.setImageResource(R.drawable.ic_point_open);
        tv_zzjs.setText(planInfo.getSings().replaceAll("\\r", "").replaceAll("\\n", ""));
        // Visibility is decided in a posted Runnable so that isAboveLine runs after the new text
        // is laid out; INVISIBLE keeps the icon's space.
        tv_zzjs.post(new Runnable() {
            @Override
            public void run() {
                iv_display_zzjs.setVisibility(ActivityUtil.isAboveLine(tv_zzjs) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        tv_prescription_name.setText(planInfo.getName());
        tv_prescription_effect.setText(planInfo.getCure());
        GlideLoadUtils.getInstance().glideLoad(iv_prescription_display.getContext(), planInfo.getSingsImg()+"_small", iv_prescription_display, -1);
        // Single display is on when the goods count is a multiple of three, e.g. 3 or 6 goods give
        // true and 4 gives false; an empty list also gives true.
        stackLayoutManager.setDisplaySingle(planInfo.getGoodsList().size() % 3 == 0);
        // The second argument is true only for more than two goods, e.g. 3 goods pass true and 2
        // pass false.
        dataAdapter.setGoodList(planInfo.getGoodsList(), planInfo.getGoodsList().size() > 2);

        tv_price.setText(String.format(tv_price.getContext().getString(R.string.healthplan_price), planInfo.getPrice()));

        shop_car_jian.setOnClickListener(myClickListener);
        shop_car_jia.setOnClickListener(myClickListener);
    }

    /**
     * Calls super first, then dispatches by view id: the signs toggle swaps between the close and
     * open icons through changeTextLimit, and plus and minus change the quantity by one.
     */
    @Override
    protected void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.iv_display_zzjs:
                ActivityUtil.changeTextLimit(tv_zzjs, iv_display_zzjs, R.drawable.ic_point_close, R.drawable.ic_point_open);
                break;
            case R.id.shop_car_jia:
                handCardNum(1);
                break;
            case R.id.shop_car_jian:
                handCardNum(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the current count from the TextView, adds the delta and floors the result at 1, so
     * "1" with -1 stays 1 and "3" with +1 becomes 4; the event is posted before the TextView is
     * updated.
     */
    private void handCardNum(int i) {
        int num = Integer.parseInt(shop_car_tv_count.getText().toString()) + i;
        if (num <= 0) {
            num = 1;
        }
        EventBus.getDefault().post(new OnLinePlanAddCartEvent().setCount(String.valueOf(num)));
        shop_car_tv_count.setText(String.valueOf(num));
    }


}
