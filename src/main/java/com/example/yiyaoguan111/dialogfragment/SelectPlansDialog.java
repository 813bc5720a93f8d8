/*
 * Shows a full-screen dialog for a scanned product: a header with the goods' name, spec, price and
 * image sits above a list of health plans, each plan followed by its detail rows. ParamBuilder
 * stores the inputs as fragment arguments, onCreate reads them back, onCreateDialog builds the
 * views, and onActivityCreated fills them from the SelectPlans argument. Scrolling to the end
 * requests further pages through ValetAddCartHandler. Adding to cart, either from the header
 * button or from a ValetAddCartEvent received over EventBus, is handed to the host
 * HmsScanSearchActivity, and that activity is also told to restart scanning when the dialog
 * closes.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.HmsScanSearchActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.PlanInfo;
import com.example.yiyaoguan111.entity.SelectGood;
import com.example.yiyaoguan111.entity.SelectPlans;
import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.event.ValetAddCartEvent;
import com.example.yiyaoguan111.httphandler.ValetAddCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectPlansDialog extends DialogFragment {

    /**
     * Set in onAttach from the host activity; the add-cart and dismiss paths act only when it is
     * an HmsScanSearchActivity.
     */
    private Context mContext;
    private ImageView goods_img_icon;
    private TextView good_name;
    private TextView goods_spec;
    private TextView goods_price_tv;
    private LRecyclerView plan_list;
    /**
     * Flat row list for the adapter, where each plan row is followed by its detail rows. It holds
     * the first page built in onActivityCreated, and getData later clears and refills it with each
     * further page before appending that page to the adapter.
     */
    private List<Visitable> mDatas = new ArrayList<>();

    private SelectPlans planInfo;
    /**
     * Page size sent with every load-more request and also given to the footer helper.
     */
    private int request_count = 10;
    /**
     * Page number of the latest request. Load-more increments it before requesting, so the first
     * extra request asks for page 2, and a request with no response steps it back.
     */
    private int pageNo = 1;
    private HealthPlanDetailAdapter healthPlanDetailAdapter;
    private String scanResult;
    private String storeId;
    private String type;
    private String planNo;
    private String mesureId;
    private String goodsno;

    /**
     * Collects the dialog's inputs and writes them into the fragment's arguments so they survive
     * fragment re-creation; each key written in build matches one read in onCreate.
     */
    public static class ParamBuilder {
        private String scanResult;
        private String planNo;
        private String goodsno;
        private String storeId;
        private String type;
        private String mesureId;
        private SelectPlans selectPlans;

        public String getScanResult() {
            return scanResult;
        }

        public ParamBuilder setScanResult(String scanResult) {
            this.scanResult = scanResult;
            return this;
        }

        public String getPlanNo() {
            return planNo;
        }

        public ParamBuilder setPlanNo(String planNo) {
            this.planNo = planNo;
            return this;
        }

        public String getGoodsno() {
            return goodsno;
        }

        public ParamBuilder setGoodsno(String goodsno) {
            this.goodsno = goodsno;
            return this;
        }

        public String getStoreId() {
            return storeId;
        }

        public ParamBuilder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public String getType() {
            return type;
        }

        public ParamBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public String getMesureId() {
            return mesureId;
        }

        public ParamBuilder setMesureId(String mesureId) {
            this.mesureId = mesureId;
            return this;
        }

        public SelectPlans getPlanInfo() {
            return selectPlans;
        }

        public ParamBuilder setPlanInfo(SelectPlans planInfo) {
            this.selectPlans = planInfo;
            return this;
        }

        public SelectPlansDialog build() {
            SelectPlansDialog selectPlansDialog = new SelectPlansDialog();

            //创建用以传值的Bundle，可放入一些基本类型的值（如int,String等）
            Bundle args = new Bundle();
            // Builder fields that were never set are stored as null and come back as null in
            // onCreate; SelectPlans has to be Parcelable for this call to compile.
            args.putParcelable("planInfo", selectPlans);
            args.putString("scanResult", scanResult);
            args.putString("planNo", planNo);
            args.putString("goodsno", goodsno);
            args.putString("storeId", storeId);
            args.putString("type", type);
            args.putString("mesureId", mesureId);

            //通过setArguments()把bundle传到片段对象中
            selectPlansDialog.setArguments(args);

            return selectPlansDialog;
        }


    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so onEventMainThread receives
        // events for the whole lifetime of the fragment.
        EventBus.getDefault().register(this);

        Bundle mBundle = getArguments();
        //拿到传进来的数据

        if (mBundle != null) {
            planInfo = mBundle.getParcelable("planInfo");
            scanResult = mBundle.getString("scanResult");
            planNo = mBundle.getString("planNo");
            goodsno = mBundle.getString("goodsno");
            storeId = mBundle.getString("storeId");
            type = mBundle.getString("type");
            mesureId = mBundle.getString("mesureId");

        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are inflated against the context saved in onAttach. The plan header is inflated
        // separately and added to the list as a header view rather than to the root layout.
        CustomViewDialog customViewDialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View mRootView = View.inflate(mContext, R.layout.dialog_select_plans, null);
        View headView = View.inflate(mContext, R.layout.select_plan_head, null);
        initHeadView(headView);

        initRecyclerView(mRootView, headView);
        // dismissAllowingStateLoss does not throw if state has already been saved; onDismiss then
        // restarts scanning.
        mRootView.findViewById(R.id.tv_restart_scan).setOnClickListener(v->{
            dismissAllowingStateLoss();
        });

        customViewDialog.setContentVw(mRootView)
                .setGravity(CustomViewDialog.CGravity.CENTER);
        if (customViewDialog.getWindow() != null) {
            // The background is semi-transparent black and the dim amount is zero, so the
            // darkening comes from this drawable over a full-screen window rather than from the
            // system dim.
            customViewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            //设置dialog的宽高为铺满全屏
            customViewDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams windowLayoutParams = customViewDialog.getWindow().getAttributes();
            windowLayoutParams.dimAmount = 0f;//此设置为0时，阴影消失，不设置就会有默认的阴影
            //设置属性
            customViewDialog.getWindow().setAttributes(windowLayoutParams);
        }

        return customViewDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whatever caused it, so the host's scanner resumes once the
        // dialog is gone.
        if (mContext instanceof HmsScanSearchActivity) {
            ((HmsScanSearchActivity) mContext).restartScanCode();
        }
        super.onDismiss(dialog);
    }

    private void initHeadView(View headView) {
        goods_img_icon = headView.findViewById(R.id.goods_img_icon);
        good_name = headView.findViewById(R.id.good_name);
        goods_spec = headView.findViewById(R.id.goods_spec);
        goods_price_tv = headView.findViewById(R.id.goods_price_tv);
        // Adds the scanned goods itself with an empty plan number, whereas the event path passes
        // the event's plan number and an empty scan result.
        headView.findViewById(R.id.good_add_cart).setOnClickListener(v -> {
            if (mContext instanceof HmsScanSearchActivity) {
                ((HmsScanSearchActivity) mContext).addCart(scanResult,
                        type, goodsno, "", "0");
            }
        });

    }

    private void initRecyclerView(View mRootView, View headView) {
        plan_list = mRootView.findViewById(R.id.plan_list);
        plan_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        healthPlanDetailAdapter = new HealthPlanDetailAdapter(mContext, new ListTypeFactory());
        LRecyclerViewAdapter mAdapter = new LRecyclerViewAdapter(healthPlanDetailAdapter);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.addHeaderView(headView);
        plan_list.setAdapter(mAdapter);
        // Pull-to-refresh is off, so the list grows only through load-more.
        plan_list.setPullRefreshEnabled(false);
        plan_list.setOnLoadMoreListener(() -> {
                LRecyclerView menu = plan_list;
                // While a request is in flight the footer stays in Loading, so repeated scroll-end
                // callbacks are ignored until the response resets it.
                if (RecyclerViewStateUtils.getFooterViewState(menu) == LoadingFooter.State.Loading) {
                    return;
                }

                // Without network the page number is left unchanged, so the next scroll-end
                // retries the same page.
                if (ActivityUtil.NetworkAvailable(getActivity())) {
                    pageNo++;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), menu, request_count, LoadingFooter.State.Loading, null);
                    getData();
                } else {
                    ActivityUtil.showToast(getActivity(), getResources().getString(R.string.network));
                }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateDialog having already bound the header views and on a non-null
        // planInfo argument. The header is filled only when the goods number is non-empty;
        // otherwise it keeps its layout defaults.
        SelectGood goodsInfoDTO = planInfo.getGoodsInfo();
        if (goodsInfoDTO != null && !TextUtils.isEmpty(goodsInfoDTO.getGoodsno())) {
            good_name.setText(goodsInfoDTO.getGoodsName());
            goods_spec.setText(goodsInfoDTO.getSpec());
            goods_price_tv.setText("¥" + goodsInfoDTO.getPrice());

            // The image address is a fixed host prefix followed by the picture path from the goods
            // info, and a placeholder drawable is passed along with it.
            GlideLoadUtils.getInstance().glideLoad(this,
                    "https://img.shop.example/" + goodsInfoDTO.getPicture(), goods_img_icon, R.drawable.jiazaiditufang);
        }
        if (planInfo.getPlanList() != null && planInfo.getPlanList().size() > 0) {
            handlerData(planInfo);
        }

        // Called even when there are no plans; in that case the adapter gets an empty list and
        // only the header shows.
        healthPlanDetailAdapter.setDataList(mDatas);
    }

    /**
     * Flattens plans into mDatas. For each plan it appends a fresh PlanInfo carrying only the
     * name, price and common plan number, then the plan's detail entries. For example, two plans,
     * the first with three details and the second with none, add five rows: plan, three details,
     * plan.
     */
    private void handlerData(SelectPlans selectPlans) {
        for (PlanInfo planInfo : selectPlans.getPlanList()) {
            PlanInfo mPlanInfo = new PlanInfo();
            mPlanInfo.setPlanName(planInfo.getPlanName());
            mPlanInfo.setPlanPrice(planInfo.getPlanPrice());
            mPlanInfo.setPlanNoCommon(planInfo.getPlanNoCommon());
            mDatas.add(mPlanInfo);
            if (planInfo.getDetailList() != null) {
                mDatas.addAll(planInfo.getDetailList());
            }
        }
    }


    /**
     * Requests page pageNo with request_count rows, both sent as strings such as "2" and "10"; the
     * callback then decides the footer state.
     */
    public void getData() {
        ValetAddCartHandler valetAddCartHandler = new ValetAddCartHandler(mContext, "",
                scanResult, planNo, goodsno, null, null,
                storeId, type, mesureId, "1", pageNo + "", request_count + "",
                new ValetAddCartHandler.DataCallBack() {
                    @Override
                    public void valetAddCart(ValetAddCartEntity valetAddCartEntity) {
                        if (valetAddCartEntity != null) {
                            // Status "3" carries more plans, while every other status ends paging.
                            if ("3".equals(valetAddCartEntity.getStatusCode())) {
                                SelectPlans selectPlans = valetAddCartEntity.getPlanInfo();
                                if (selectPlans.getPlanList().size() > 0) {
                                    // Only later pages are appended here, since page 1 comes from
                                    // the arguments. mDatas is cleared first so that only the new
                                    // page's rows are appended.
                                    if (pageNo > 1) {
                                        mDatas.clear();
                                        handlerData(selectPlans);
                                        healthPlanDetailAdapter.addAll(mDatas);
                                        RecyclerViewStateUtils.setFooterViewState(plan_list, LoadingFooter.State.Normal);
                                    }
                                } else {
                                    // An empty plan list means there are no more pages: the footer
                                    // shows the end and further load-more is stopped.
                                    RecyclerViewStateUtils.setFooterViewState(plan_list, LoadingFooter.State.TheEnd);
                                    plan_list.setNoMore(true);
                                }

                            } else if ("0".equals(valetAddCartEntity.getStatusCode())) {
                                RecyclerViewStateUtils.setFooterViewState(plan_list, LoadingFooter.State.TheEnd);
                                plan_list.setNoMore(true);

                            } else {
                                ActivityUtil.showToast(mContext, valetAddCartEntity.getMessage());
                                RecyclerViewStateUtils.setFooterViewState(plan_list, LoadingFooter.State.TheEnd);
                                plan_list.setNoMore(true);
                            }
                        } else {
                            ActivityUtil.showToast(mContext, "网络请求失败");
                            // With no response, the page number is rolled back and the footer
                            // reset to Normal, so the next scroll retries the same page.
                            pageNo--;
                            RecyclerViewStateUtils.setFooterViewState(plan_list, LoadingFooter.State.Normal);
                        }
                    }
                });
        valetAddCartHandler.execute();
    }

    /**
     * EventBus calls this on the main thread. It forwards the event's type, goods number and plan
     * number to the host's addCart, with an empty scan result.
     */
    public void onEventMainThread(ValetAddCartEvent event) {
        if (event == null) {
            return;
        }
        if (mContext instanceof HmsScanSearchActivity) {
            ((HmsScanSearchActivity) mContext).addCart("", event.getType(),
                    event.getGoodsno(), event.getPlanNo(), "0");

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
