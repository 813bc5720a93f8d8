/*
 * Base holder for the multi-type RecyclerView rows: a subclass binds one Visitable entity type in
 * bindItem, which the adapter calls along with the payload variant and onViewRecycled. Clicks pass
 * through the shared myClickListener to the overridable handleClick, and isFastClick gives a 400
 * ms debounce. Cart rows also get a delete confirmation, a quantity-entry dialog that posts its
 * result on EventBus, and helpers that filter goods and prescriptions by shelf, stock, status and
 * checked flags.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.entity.RemoteGood;
import com.example.yiyaoguan111.event.ValetCartUpdateEvent;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.view.CenterDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类的viewHolder
 */
public abstract class BetterViewHolder<T extends Visitable> extends RecyclerView.ViewHolder {

    /**
     * Time of the last accepted click; starting at 0 lets the first call pass.
     */
    private long lastClickTime;

    public BetterViewHolder(View itemView) {
        super(itemView);
    }

    //防止双击
    public boolean isFastClick() {
        // Within 400 ms of the last accepted click this returns true without moving the stamp, so
        // clicks at 0, 250 and 500 ms give false, true, false; a zero or negative gap counts as a
        // normal click.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Shared by all views of this holder; handleClick tells them apart by v.
     */
    protected BetterViewHolder<T>.MyClickListener myClickListener = new MyClickListener();

    public class MyClickListener implements View.OnClickListener {

        protected MyClickListener() {
        }

        @Override
        public void onClick(View v) {
            handleClick(v);
        }
    }

    /**
     * Empty by default, so clicks routed through myClickListener do nothing until a subclass
     * overrides this.
     */
    protected void handleClick(View v) {
    }

    public abstract void bindItem(T t, int position, RecyBaseAdapter adapter);

    /**
     * The adapter calls this instead of the full bindItem whenever payloads are non-empty; the
     * default does nothing, so partial refreshes are dropped unless a subclass overrides it.
     */
    public void bindItem(T t, int pos, RecyBaseAdapter adapter, List payloads) {

    }

    /**
     * RecyclerView 复用视图
     */
    public void onViewRecycled() {

    }


    //二次确认弹窗
    protected void showDialog(View v, View.OnClickListener sureListener) {
        // sureListener runs on 是, while 否 gets no listener.
        new CenterDialog(v.getContext()).setMessage("确认删除？").setPositive("是")
                .setNegative("否")
                .setCancelabel(true)
                .showCenterDialog(sureListener, null);
    }

    /**
     * Set by subclasses; showUpdateNumDialog reads shop_car_tv_count, so it must be assigned
     * before that dialog opens.
     */
    protected ImageView shop_car_jia, shop_car_jian;
    protected TextView shop_car_tv_count;

    //输入购物车数量
    protected void showUpdateNumDialog(View v, final String goodsno, final String planno, final String type) {
        final CustomViewDialog mDialog = new CustomViewDialog(v.getContext(), R.style.cart_dialog);
        View view = View.inflate(v.getContext(), R.layout.cart_num_dialog, null);
        TextView tv_jian = (TextView) view.findViewById(R.id.tv_jian);
        final EditText et_num = (EditText) view.findViewById(R.id.et_num);
        TextView tv_jia = (TextView) view.findViewById(R.id.tv_jia);
        TextView dialog_center_sure = (TextView) view.findViewById(R.id.dialog_center_sure);
        TextView dialog_center_cancel = (TextView) view.findViewById(R.id.dialog_center_cancel);
        et_num.setText(shop_car_tv_count.getText().toString());
        et_num.setSelection(et_num.getText().length());

        dialog_center_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftUtil.HideSoftInput(et_num.getWindowToken(), view.getContext());
                mDialog.dismiss();
            }
        });
        dialog_center_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, so empty, non-numeric, out-of-int-range or non-positive
                // input just closes it with no update.
                SoftUtil.HideSoftInput(et_num.getWindowToken(), view.getContext());
                mDialog.dismiss();
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    return;
                }
                int count;
                try {
                    count = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (count > 0) {
                    // Sends the typed text, not the parsed int, with isDelete "0" and isUpdate
                    // "1".
                    updateCartNum(et_num.getText().toString(), "0", "1", goodsno, planno, type);
                }
            }
        });
        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    return;
                }
                int count;
                try {
                    count = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // "4" becomes "5"; the cursor is put back at the end after each change.
                et_num.setText(++count + "");
                et_num.setSelection(et_num.getText().length());
            }
        });
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    return;
                }
                int count;
                try {
                    count = Integer.parseInt(et_num.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Never goes below 1: "5" becomes "4", while "1", "0" or a negative value becomes
                // "1".
                et_num.setText(--count > 0 ? count + "" : 1 + "");
                et_num.setSelection(et_num.getText().length());
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        mDialog.show();
    }

    //购物车修改数量
    protected void updateCartNum(String count, String isDelete, String isUpdate, String goodsno, String planno, String type) {
        // The cart is not changed here; subscribers to ValetCartUpdateEvent on the default
        // EventBus act on it.
        EventBus.getDefault().post(new ValetCartUpdateEvent().setCount(count).setGoodsno(goodsno).setPlanNoCommon(planno)
                .setIsDelete(isDelete).setIsUpdate(isUpdate).setType(type));
    }

    //判断处方中的是否有可选商品
    protected boolean hasOptionalGood(RemoteData data, boolean isO2o) {
        // False at the first good whose online status is "0" or whose stock is "0", reading O2O
        // stock when isO2o is set and B2C stock otherwise; an empty list gives true.
        for (RemoteGood g : data.getInquiryGoodsList()) {
            String stock = g.getB2cStock();
            boolean shelfStatus = "0".equals(g.getOnlineStatus());
            if (isO2o) {
                stock = g.getO2oStock();
            }
            boolean inStock = "0".equals(stock);
            if (shelfStatus || inStock) {
                return false;//商品含有不合格的药品（未上架或无库存）
            }
        }
        return true;
    }

    //获取可选商品的备注id或不可选商品的备注id
    protected List<String> getSelectOrUnSelectIdsForRx(List<RemoteData> remoteDataList, boolean needSelect) {
        // Entries with status "0" are skipped; the rest are picked by checked "1" for needSelect
        // and "0" otherwise, so other flag values fall in neither list. Input order and duplicates
        // are kept.
        List<String> ids = new ArrayList<>();
        for (RemoteData c : remoteDataList) {
            if ("0".equals(c.getStatus())) continue;
            if (needSelect) {
                if ("1".equals(c.getChecked()))
                    ids.add(c.getRemoteId());//获取可选商品的备注id
            } else {
                if ("0".equals(c.getChecked()))
                    ids.add(c.getRemoteId());//获取不可选商品的备注id
            }
        }
        return ids;
    }

    //获取可选商品的goodsno或不可选商品的goodsno
    protected List<String> getSelectOrUnSelectIds(List<CartGoods> cartGoodsList, boolean needSelect) {
        // Goods with shelf status "0", stock status "0" or stock "0" are in neither list; the rest
        // split by checked flag as above.
        List<String> ids = new ArrayList<>();
        for (CartGoods c : cartGoodsList) {
            if ("0".equals(c.getShelfStatus()) || "0".equals(c.getStockStatus()) || "0".equals(c.getStock()))
                continue;
            if (needSelect) {
                if ("1".equals(c.getChecked()))
                    ids.add(c.getGoodsno());//获取可选商品的goodsno
            } else {
                if ("0".equals(c.getChecked()))
                    ids.add(c.getGoodsno());//获取不可选商品的goodsno
            }
        }
        return ids;
    }
}
