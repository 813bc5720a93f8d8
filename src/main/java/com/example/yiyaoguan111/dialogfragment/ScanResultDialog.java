/*
 * Shows a centered, full-screen dialog with a scanned plan's details, fetched through
 * DngScanResultHandler: its item list, name, price, store and prescription state. From it the user
 * either pays or opens an inquiry sheet to get a prescription. getData fills the views and the
 * planId, planNo, remoteStatus and rxFlag fields, and the buy button reads those fields, so it
 * does nothing useful before the first successful response. Polling shares mHandler and the
 * current timestamp. A PrescriptionRefreshEvent opens a 60-second window in which getData
 * reschedules itself every 5 seconds until remoteStatus becomes "1".
 */
package com.example.yiyaoguan111.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.ActivityStoreBuy;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.ScanResultAdapter;
import com.example.yiyaoguan111.entity.DngScanResultEntity;
import com.example.yiyaoguan111.entity.PlanInfo;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.httphandler.DngScanResultHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

public class ScanResultDialog extends DialogFragment {
    private Context mContext;
    private TextView title_health, desc_health, price_health, tv_store_name, tv_rxstate_info, tv_buy, rx_state;
    private ScanResultAdapter scanResultAdapter;
    /**
     * storeId, planNoCommon and type come from the arguments. planId, planNo, remoteStatus and
     * rxFlag stay null until a successful fetch and are overwritten on every poll.
     */
    private String storeId, planNoCommon, planId, planNo, type,remoteStatus,rxFlag;
    private WaitDialog waitDialog;
    private InquirySheetDialog inquirySheetDialog;
    /**
     * Shared by the event handler, getData and onDestroyView. Calling
     * removeCallbacksAndMessages(null) on it drops every pending poll at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Start of the current polling window in epoch milliseconds. At 0 the elapsed time in getData
     * equals the whole clock value, far above 60000, so no poll is scheduled.
     */
    private long current;
    /**
     * The values go into the arguments Bundle, so they survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static ScanResultDialog newInstance(String storeId, String planNoCommon, String type) {
        ScanResultDialog scanResultDialog = new ScanResultDialog();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("planNoCommon", planNoCommon);
        bundle.putString("type", type);
        scanResultDialog.setArguments(bundle);
        return scanResultDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the dialog is built and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            planNoCommon = bundle.getString("planNoCommon");
            type = bundle.getString("type");
        }
    }
    /**
     * EventBus delivers this on the main thread. A remove-callback event cancels pending polls
     * and ends the polling window. Any other event closes the inquiry sheet and starts a new
     * polling window with an immediate fetch.
     */
    public void onEventMainThread(PrescriptionRefreshEvent prescriptionRefreshEvent) {
        // The remove-callback path stops polling but leaves any open inquiry sheet showing.
        if (prescriptionRefreshEvent!=null&&prescriptionRefreshEvent.isRemoveCallBack()){
            if (mHandler!=null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            current=0;
            return;
        }
        // The sheet is closed even for a null event, but only a non-null event triggers a fetch.
        if (inquirySheetDialog!=null){
            inquirySheetDialog.dismissAllowingStateLoss();
        }
        if (prescriptionRefreshEvent!=null) {
            // Resetting current restarts the 60-second window. The post runs task at once, and
            // later fetches chain themselves through postDelayed in getData.
            current=System.currentTimeMillis();
            mHandler.post(task);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.fragment_dialog);
        View view = View.inflate(mContext, R.layout.dialog_scan_result, null);
        title_health = view.findViewById(R.id.title_health);
        desc_health = view.findViewById(R.id.desc_health);
        price_health = view.findViewById(R.id.price_health);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        tv_rxstate_info=view.findViewById(R.id.tv_rxstate_info);
        tv_buy=view.findViewById(R.id.tv_buy);
        rx_state=view.findViewById(R.id.rx_state);
        LRecyclerView recyclerView = view.findViewById(R.id.health_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        if ("1".equals(type)) {//扎码确认进入小包弹窗用户行为统计
            TouchEventForUM.MobEvent(mContext, "home_scan_result");
        }
        // mContext must be an Activity here, and getData casts it to ActivityStoreBuy, so any
        // other host throws ClassCastException.
        waitDialog = new WaitDialog((Activity) mContext);
        scanResultAdapter = new ScanResultAdapter(mContext);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(scanResultAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(false);
        adapter.removeFooterView();
        // The spinner is shown before the first fetch, and every callback closes it, whatever the
        // result.
        waitDialog.showDialog();
        // With current still 0 this is a single fetch. Repeated polling only starts once a refresh
        // event sets current.
        getData();
        view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // planId is assigned only by a successful response, so an empty value means
                // nothing has loaded yet.
                if (TextUtils.isEmpty(planId)) {
                    ActivityUtil.showToast(mContext, "加载中请稍后");
                    return;
                }
                // The condition matches the one that labels the button in getData, so the action
                // always agrees with the shown text.
                if ("1".equals(remoteStatus)||"0".equals(rxFlag)){//已开具处方单立即付款
                    if ("1".equals(type)) {//扎码确认进入小包弹窗点击立即付款用户行为统计
                        TouchEventForUM.MobEvent(mContext, "storebuy_now");
                    }
                    StoreBuyJieSuanDialog storeBuyJieSuanDialog = StoreBuyJieSuanDialog.newInstance(storeId,planId);
                    if (getFragmentManager() != null) {
                        storeBuyJieSuanDialog.show(getFragmentManager(), "");
                    }
                }
                else if (!"1".equals(remoteStatus)) {//未开具处方单
                    if ("1".equals(type)) {//扎码确认进入小包弹窗点击问诊开方用户行为统计
                        TouchEventForUM.MobEvent(mContext, "go_inquiring");
                    }
                    // measureId comes from the host activity and is passed on, together with the
                    // plan fields loaded by getData.
                    String measureId=((ActivityStoreBuy)mContext).getMeasureId();
                    // Kept in a field so a later refresh event can dismiss this sheet.
                    inquirySheetDialog = InquirySheetDialog.newInstance(storeId,planNo,planId,planNoCommon,type,measureId);
                    if (getFragmentManager() != null) {
                        inquirySheetDialog.show(getFragmentManager(), "");
                    }
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The window is transparent and full-screen with dimAmount 0, so the 0x99000000 background
        // drawable supplies the shade instead of the system dim.
        dialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.dimAmount = 0f;
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }
    /**
     * Requests the plan for planNoCommon, storeId and the host's measureId. The callback updates
     * the views and fields, then decides whether to schedule the next poll.
     */
    private void getData() {
        String measureId=((ActivityStoreBuy)mContext).getMeasureId();
        new DngScanResultHandler(mContext, planNoCommon, storeId,measureId, new DngScanResultHandler.DataCallBack() {
            @Override
            public void getHealthData(DngScanResultEntity data) {
                // Runs on every response, including polls where the spinner is no longer showing.
                if (waitDialog.isShowing()) {
                    waitDialog.closeDialog();
                }
                if (data != null) {
                    if ("1".equals(data.getStatusCode())) {//成功处理
                        PlanInfo planInfo = data.getPlanInfo();
                        // A null planInfo returns before the scheduling step at the end, so
                        // polling stops for this window.
                        if (planInfo == null) return;
                        // An empty detail list leaves the adapter with whatever list it held
                        // before.
                        if (planInfo.getDetailList().size() > 0) {
                            scanResultAdapter.setDataList(planInfo.getDetailList());
                        }
                        title_health.setText(planInfo.getPlanName());
                        desc_health.setText(planInfo.getPlanExplain());
                        price_health.setText("¥".concat(planInfo.getPlanPrice()));
                        tv_store_name.setText(planInfo.getStoreName());
                        // These two flags drive the badge, the button label and the click branch.
                        // remoteStatus "1" also ends polling below.
                        remoteStatus=planInfo.getRemoteStatus();
                        rxFlag=planInfo.getRxFlag();
                        if ("0".equals(rxFlag)){//是否需要开具处方单：0，不需要；1,需要
                            rx_state.setVisibility(View.INVISIBLE);
                            tv_rxstate_info.setVisibility(View.INVISIBLE);
                        }else{
                            // The badge's text, color and background all switch on the same
                            // remoteStatus test.
                            rx_state.setText("1".equals(remoteStatus)?"已开方":"未开方");
                            rx_state.setTextColor(ContextCompat.getColor(mContext,"1".equals(remoteStatus)? R.color._orange: R.color._gray));
                            rx_state.setBackgroundResource("1".equals(remoteStatus)?R.drawable.shape_orage_stroke: R.drawable.shape_gray);
                            tv_rxstate_info.setText("1".equals(remoteStatus)?"本方案已开具处方单":"本方案未开具处方单");
                        }
                        tv_buy.setBackgroundResource("1".equals(remoteStatus)||"0".equals(rxFlag)?R.drawable.red_gradient_corners:R.drawable.home_gradient_corners);//remote_status=1已开处方，未开处方，则显示问诊开方，否则立即付款。
                        tv_buy.setText("1".equals(remoteStatus)||"0".equals(rxFlag)?"立即购买":"问诊开方");
                        // planId is set after the views are filled. The buy button then stops
                        // showing the loading toast.
                        planId=planInfo.getPlanId();
                        planNo=planInfo.getPlanNo();
                    } else {
                        ActivityUtil.showToast(mContext, data.getMessage());
                        // Posted on a fresh Handler, not mHandler, so removeCallbacksAndMessages
                        // on mHandler does not cancel this dismissal.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissAllowingStateLoss();
                            }
                        }, 300);
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                    // After a failed request, this branch and the error branch above still fall
                    // through to the scheduling check below.
                    dismissAllowingStateLoss();
                }
                // Example: an event at time t and a response at t+4000 give 4000 < 60000. With
                // remoteStatus not "1", the next fetch runs about 5 seconds later. Past 60000 ms,
                // or once remoteStatus is "1", pending tasks are cleared instead.
                if (System.currentTimeMillis()-current<60000&&!"1".equals(remoteStatus)){//1分钟内轮询5s轮询一次
                    mHandler.postDelayed(task,5000);
                }else{
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        }).execute();
    }
    /**
     * A single Runnable instance, so the same object can be posted repeatedly and removed through
     * mHandler.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Drops pending polls and closes the window, so no queued task starts a fetch after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null);
        current=0;
    }
}
