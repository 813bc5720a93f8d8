/*
 * Shows customer requirement records (ResultEntity) as RecyclerView rows with date, picture,
 * status, goods name, spec, quantity and price, and lets the user cancel a row. Tapping a row's
 * cancel text opens a confirm dialog. Confirming shows the shared wait dialog and runs a
 * CancleRequirementHandler. Its doTask stores the cancel response for that row's demand number in
 * cancleEntity, and its updateUI closes the dialog, toasts the response message and, on success,
 * marks the row status "7" and redraws. The adapter and its handlers share waitDialog, cancleModel
 * and cancleEntity, so each new handler resets the last two.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CancleRequirementEntity;
import com.example.yiyaoguan111.entity.ResultEntity;
import com.example.yiyaoguan111.model.CancleRequirementModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;

/**
 * 客户需求Adapter
 */
public class RequirementAdapter extends RecyBaseAdapter<ResultEntity> {

    /**
     * Created once per adapter and reused by every cancel. It is shown on confirm, and updateUI
     * closes it whether or not a response arrived.
     */
    WaitDialog waitDialog;
    /**
     * Latest cancel response: written by doTask and read by updateUI. A null value means no
     * response was stored for the current request.
     */
    CancleRequirementEntity cancleEntity;
    /**
     * Replaced by each CancleRequirementHandler constructor and used by that handler's doTask.
     */
    CancleRequirementModel cancleModel;


    private LayoutInflater mLayoutInflater;

    /**
     * Takes an Activity because WaitDialog is built from it. The inherited mContext is set to the
     * same activity and used for images, dialogs and toasts.
     */
    public RequirementAdapter(Activity activity) {
        waitDialog = new WaitDialog(activity);
        mContext = activity;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.activity_requirementlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder mHolder = (MyHolder) holder;
        // The position is final so the cancel listener below can capture it. The listener is
        // reattached on every bind, so a recycled holder cancels the row it currently shows.
        final ResultEntity mEntity = mDataList.get(position);
        //时间
        if (mEntity.getCreateDt() != null) {
            mHolder.order_time.setText(mEntity.getCreateDt());
        } else {
            // Clears text a recycled row may still hold. The other null branches below do the same
            // for their fields.
            mHolder.order_time.setText("");
        }

        //商品图片
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/" + mEntity.getAbbreviation_picture(), mHolder.order_image, R.drawable.jiazaiditu);


        //商品信息
        if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("1")) {//如果是待审核
            // Status "1" shows the cancel area and the review tip, and "2" shows only the cancel
            // area. "3" and "7" show 已取消, and "4", "5" and "6" show 已完成 with both hidden. A null
            // or any other value matches no branch, so the state text and both visibilities keep
            // whatever the row's last bind set.
            mHolder.order_state.setText("待审核");
            mHolder.cancel_rela.setVisibility(View.VISIBLE);
            mHolder.requirement_tips_tv.setVisibility(View.VISIBLE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("2")) {//2-已审核  显示取消按钮
            mHolder.order_state.setText("已审核");
            mHolder.cancel_rela.setVisibility(View.VISIBLE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("3")) {//3-已取消
            mHolder.order_state.setText("已取消");
            mHolder.cancel_rela.setVisibility(View.GONE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("4")) {
            mHolder.order_state.setText("已完成");
            mHolder.cancel_rela.setVisibility(View.GONE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("5")) {
            mHolder.order_state.setText("已完成");
            mHolder.cancel_rela.setVisibility(View.GONE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("6")) {
            mHolder.order_state.setText("已完成");
            mHolder.cancel_rela.setVisibility(View.GONE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        } else if (mEntity.getDemandStatus() != null && mEntity.getDemandStatus().equals("7")) {//7-取消订单后（已取消）
            // "7" is also the status updateUI writes after a successful cancel, so the row
            // switches to 已取消 and hides its cancel area without reloading.
            mHolder.order_state.setText("已取消");
            mHolder.cancel_rela.setVisibility(View.GONE);
            mHolder.requirement_tips_tv.setVisibility(View.GONE);
        }

        if (mEntity.getGoods_name() != null) {
            mHolder.order_goods_name.setText(mEntity.getGoods_name());
        } else {
            mHolder.order_goods_name.setText("");
        }
        if (mEntity.getSpec() != null) {
            mHolder.order_goods_guide.setText("规格：" + mEntity.getSpec());
        } else {
            mHolder.order_goods_guide.setText("规格：");
        }
        if (mEntity.getGoodsSum() != null) {//数量
            mHolder.order_goods_sum.setText("数量： " + mEntity.getGoodsSum());
        } else {
            mHolder.order_goods_sum.setText("数量： ");
        }
        //金额
        if (mEntity.getPrice() != null) {
            // The price string is appended unchanged, e.g. "12.5" becomes "¥12.5"; a null price
            // shows just "¥".
            mHolder.order_total_money.setText("¥" + mEntity.getPrice());//单价（商品的）
        } else {
            mHolder.order_total_money.setText("¥");
        }


        //取消订单事件
        mHolder.cancel_requirement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position, which the handler later uses to read and update
                // the same list index.
                showCancelDialog(position);
            }
        });

    }


    /**
     * 取消需求单的弹窗
     * @param mPosition
     */
    public void showCancelDialog(final int mPosition) {

        // Only the positive button gets a listener; the negative one is passed null.
        CenterDialog cd = new CenterDialog(mContext);
        cd.setMessage("确定取消该需求单吗？").setPositive("确认").setNegative("取消").setCancelabel(true)
                .showCenterDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shown before the request starts; updateUI closes it, with or without
                        // a response entity.
                        waitDialog.showDialog();
                        new CancleRequirementHandler(mContext, mPosition).execute();
                    }
                }, null);

    }


    /**
     * Holds the row index from the dialog. doTask reads that index's demand number and updateUI
     * writes status "7" to the same index, so the list must not change order between confirm and
     * update.
     */
    class CancleRequirementHandler extends HandlerHelp {
        int position;

        public CancleRequirementHandler(Context context, int position) {
            super(context);
            this.position = position;
            // Each new handler replaces the shared cancleModel and drops the previous response, so
            // a request that gets none is not read as the last one's.
            cancleModel = new CancleRequirementModel(context);
            cancleEntity = null;
        }

        @Override
        public void updateUI() {
            if (cancleEntity != null) {
                waitDialog.closeDialog();
                // Status code "1" means success. Both branches toast the server's message; only
                // success changes the row.
                if (cancleEntity.getStatusCode().equals("1")) {//正常
                    ActivityUtil.showToast(mContext, cancleEntity.getMessage());
                    if (getDataList() != null) {
                        // Setting "7" makes the next bind show 已取消 and hide the cancel area.
                        // notifyDataSetChanged then rebinds every visible row.
                        getDataList().get(position).setDemandStatus("7");
                        notifyDataSetChanged();
                    }
                } else {
                    ActivityUtil.showToast(mContext, cancleEntity.getMessage());
                }
            } else {
                waitDialog.closeDialog();
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Stores the response in the shared cancleEntity, where updateUI reads it.
            cancleEntity = cancleModel.RequestCancleRequirementEntity(getDataList().get(position).getDemandNo());
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    /**
     * ViewHolder 类
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView order_time;//订单时间
        TextView order_state;//订单状态
        TextView order_goods_name;//商品名称
        TextView order_goods_guide;//规格
        TextView order_goods_sum;//数量
        TextView order_total_money;//总金额
        TextView order_totalsum;//共多少件商品
        ImageView order_image;//商品图片
        RelativeLayout cancel_rela;//取消订单Layout
        TextView cancel_requirement;
        TextView requirement_tips_tv;//审核提示

        /**
         * Looks each view up once per inflated row so later binds only set values.
         */
        public MyHolder(View itemView) {
            super(itemView);
            order_time = (TextView) itemView.findViewById(R.id.order_time);
            order_state = (TextView) itemView.findViewById(R.id.order_state);
            order_goods_name = (TextView) itemView.findViewById(R.id.order_goods_name);
            order_goods_guide = (TextView) itemView.findViewById(R.id.order_goods_guide);
            order_goods_sum = (TextView) itemView.findViewById(R.id.order_goods_sum);
            order_total_money = (TextView) itemView.findViewById(R.id.order_total_money);
            order_totalsum = (TextView) itemView.findViewById(R.id.order_totalsum);
            order_image = (ImageView) itemView.findViewById(R.id.order_image);
            cancel_rela = (RelativeLayout) itemView.findViewById(R.id.cancel_rela);
            cancel_requirement = (TextView) itemView.findViewById(R.id.cancel_requirement);
            requirement_tips_tv = (TextView) itemView.findViewById(R.id.requirement_tips_tv);
        }
    }


}
