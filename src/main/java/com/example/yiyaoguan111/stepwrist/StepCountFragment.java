/*
 * Shows today's steps, distance and calories from a Bluetooth wrist band, plus the band's bind and
 * connection state, inside StepCountActivity. Each time the fragment becomes visible, onVisable
 * reads the cached bound-device key and BleUtil's connection, then picks refresh, connecting or
 * setUnBind, and two seconds later asks the activity to scan if a band is bound. The activity
 * reports scan, connection and sync events through the StepCountListener methods, which lead to
 * those same display methods or to connectFail. The text set on tv_bind_wrist is also the state
 * that onClick switches on. Two HandlerHelp subclasses fetch the kept-days count and submit
 * today's totals, passing results through fragment fields.
 */
package com.example.yiyaoguan111.stepwrist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.GetStepEntity;
import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.fragment.BaseFragment;
import com.example.yiyaoguan111.login.SelfCenter_Login_Activity;
import com.example.yiyaoguan111.model.GetStepModel;
import com.example.yiyaoguan111.model.SubmitStepModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.BottomSwitchRecordView;
import com.example.yiyaoguan111.view.CustomRoadView;
import com.example.yiyaoguan111.view.CustomScrollView;
import com.example.yiyaoguan111.view.circleprogress.CircleProgress;
import com.yc.pedometer.info.StepInfo;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.sdk.UTESQLOperate;

import java.util.Locale;

public class StepCountFragment extends BaseFragment implements View.OnClickListener, CustomScrollView.OnScrollListener, StepCountActivity.StepCountListener {

    /**
     * Only refresh assigns distance (two-decimal text) and kaluli; connecting and connectFail
     * update the views and mStepSum but leave these two fields as they were. SubmitHandler sends
     * both fields.
     */
    private String distance;//里程
    private String kaluli;//卡路里
    /**
     * Loaded by GetStepHandler and raised by one on each successful reward submission;
     * customRoadView always shows this value.
     */
    private int keepDays;//保持天数
    /**
     * Today's step count as last displayed. Both the reward label in refresh and the submit branch
     * in onClick compare it against 8000.
     */
    private int mStepSum;
    private boolean wasHidden;
    /**
     * Set by each onVisable and read when the delayed scan runnable fires, so it holds the value
     * from the latest visibility change.
     */
    private boolean isBind;


    private GetStepModel getStepModel;
    private GetStepEntity getStepEntity;
    private SubmitStepModel submitStepModel;
    private SubmitStepEntity submitStepEntity;
    private ImageButton title_left_ib, title_right_ib;
    private TextView title_center_tv, step_km, step_kcal, tv_step_info, tv_wrist_status, tv_bind_wrist;
    private ImageView iv_step_gold;
    private RelativeLayout title;
    private CircleProgress customCircle;
    private CustomRoadView customRoadView;
    private WaitDialog dialog;
    private PopupWindow gengduoPopup;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;


    /**
     * The cast requires the host to be StepCountActivity; initView runs here so views exist before
     * any lifecycle or listener callback uses them.
     */
    @Override
    protected void doCreateEvent(View v) {
        super.doCreateEvent(v);
        initView();
        ((StepCountActivity) mContext).updateFakeStatusbar(v);
    }

    /**
     * Finds views and wires listeners. The WaitDialog must be created before setModel, because the
     * GetStepHandler constructor calls dialog.showDialog().
     */
    public void initView() {
        title_left_ib = (ImageButton) findViewByID(R.id.title_left_ib);
        title_right_ib = (ImageButton) findViewByID(R.id.title_right_ib);
        title_center_tv = (TextView) findViewByID(R.id.title_center_tv);
        step_km = (TextView) findViewByID(R.id.step_km);
        tv_step_info = (TextView) findViewByID(R.id.tv_step_info);
        step_kcal = (TextView) findViewByID(R.id.step_kcal);

        tv_wrist_status = (TextView) findViewByID(R.id.tv_wrist_status);
        tv_bind_wrist = (TextView) findViewByID(R.id.tv_bind_wrist);
        BottomSwitchRecordView switch_record = (BottomSwitchRecordView) findViewByID(R.id.switch_record);
        iv_step_gold = (ImageView) findViewByID(R.id.iv_step_gold);
        title = (RelativeLayout) findViewByID(R.id.title);
        customCircle = (CircleProgress) findViewByID(R.id.customCircle);
        customRoadView = (CustomRoadView) findViewByID(R.id.customRoadView);
        title_left_ib.setOnClickListener(this);
        title_right_ib.setOnClickListener(this);
        customRoadView.setOnClickListener(this);
        tv_bind_wrist.setOnClickListener(this);
        // Every record switch starts a new GetStepHandler, which shows the wait dialog again and
        // reloads keepDays.
        switch_record.setRecordChangeCallBack(new BottomSwitchRecordView.RecordChangeCallBack() {
            @Override
            public void onRecordChange(String recordId) {
                new GetStepHandler(activity).execute();
            }
        });
        CustomScrollView customscrollview = (CustomScrollView) findViewByID(R.id.sc_step);
        customscrollview.setOnScrollListener(this);
        dialog = new WaitDialog(activity);
        setModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // wasHidden holds the last hidden flag from onHiddenChanged. It starts false, so the first
        // resume refreshes. Later resumes skip the refresh while the fragment is hidden.
        if (!wasHidden) {
            onVisable();
        }
    }

    /**
     * Stores the flag so a later onResume knows whether to skip its refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        wasHidden = hidden;
        if (!hidden) {
            onVisable();
        } else {
            unVisable();
        }
    }


    /**
     * Chooses the display: if a device list exists and BLE is connected, it refreshes from
     * BleUtil's cached day info; otherwise a bound band shows the connecting state and an unbound
     * one shows the bind prompt.
     */
    private void onVisable() {

        isBind = !TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.BIND_WRIST_DEVICE, ""));
        StepOneDayAllInfo stepOneDayAllInfo = BleUtil.getInstance().getStepOneDayAllInfo();


        if (BleUtil.getInstance().getmBleDevices() != null && BleUtil.getInstance().isBle_connecte()) {
            refresh(stepOneDayAllInfo);
        } else {
            if (isBind) {
                connecting();
            } else {
                setUnBind();
            }
        }
        // The Handler posts to the thread that runs onVisable; after 2000 ms the runnable starts a
        // scan only if isBind is still true at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isBind) {
                    ((StepCountActivity) activity).wristScan(true);

                }
            }
        }, 2 * 1000);

    }

    /**
     * Fetches kept days only when a login token is cached, and registers this fragment as the
     * activity's listener; onDestroy clears that registration.
     */
    public void setModel() {
        if (!TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.TOKEN, ""))) {
            new GetStepHandler(activity).execute();
        }
        ((StepCountActivity) activity).setmStepCountListener(this);

    }

    /**
     * 更多按钮弹框
     *
     * @param context
     * @param view
     */
    private void showGengDuoPopup(Context context, View view) {
        // Builds the popup once, 102 dp wide and focusable, and reuses it; later calls only show
        // it again.
        if (gengduoPopup == null) {
            View v = View.inflate(context, R.layout.fragment_wrist_popup, null);
            TextView pop_unbind = (TextView) v.findViewById(R.id.pop_unbind);
            TextView pop_help = (TextView) v.findViewById(R.id.pop_help);
            TextView pop_notify = (TextView) v.findViewById(R.id.pop_notify);
            gengduoPopup = new PopupWindow(v, ActivityUtil.dip2px(context, 102), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            gengduoPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.fragment_weight_pop));
            pop_unbind.setOnClickListener(this);
            pop_help.setOnClickListener(this);
            pop_notify.setOnClickListener(this);
        }
        // The x offset of minus the anchor's width moves the popup left by one button width, so it
        // opens under and to the left of the button.
        gengduoPopup.showAsDropDown(view, -view.getWidth(), 0);
    }

    @Override
    public void onClick(View view) {
        // Drops a click when isFastClick(500) reports it as too soon after the previous one.
        if (isFastClick(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_ib:
                activity.finish();
                break;
            case R.id.title_right_ib:
                showGengDuoPopup(activity, title_right_ib);
                break;
            case R.id.tv_bind_wrist:
                // The label text is the state: the bind text opens StepBindFragment, recording
                // this fragment as the origin; the reconnect text scans and shows connecting; the
                // reward text, set by refresh at 8000 steps or more, submits.
                String bindStaus = tv_bind_wrist.getText().toString();
                if ("绑定手环".equals(bindStaus)) {
                    ((StepCountActivity)activity).setFirstClassName("StepCountFragment");
                    ((StepCountActivity) activity).check(StepBindFragment.class);
                } else if ("重新连接".equals(bindStaus)) {
                               
                    ((StepCountActivity)activity).wristScan(true);
                    connecting();
                } else if ("点亮健康奖杯，获得积分".equals(bindStaus)) {
                    if (TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.BIND_WRIST_DEVICE, ""))) {
                        ActivityUtil.showToast(activity, "请先绑定手环");
                    } else {
                        // Checks the step count again here; with 8000 or more steps, a user
                        // without a token goes to login instead of submitting.
                        if (mStepSum >= 8000) {
                            if (TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.TOKEN, ""))) {
                                SelfCenter_Login_Activity.upActivity(activity);
                            } else {
                                // Type "2" is the reward submission; SubmitHandler raises keepDays
                                // only when the reply status is "1".
                                new SubmitHandler(activity, "2").execute();
                            }
                        } else {
                            ActivityUtil.showToast(BaseApplication.getInstance(), "亲，还未到8000步继续加油哦");
                        }
                    }
                }
                break;
            case R.id.pop_unbind:
                if (gengduoPopup != null) {
                    gengduoPopup.dismiss();
                }
                // tv_wrist_status is visible only while connecting() shows its status text, so
                // unbinding is refused during that time.
                if (tv_wrist_status.getVisibility() == View.VISIBLE) {
                    ActivityUtil.showToast(activity, "数据同步中，不能进行其他操作");
                } else {
                    if (TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.BIND_WRIST_DEVICE, ""))) {
                        ActivityUtil.showToast(activity, "请先绑定设备");
                    } else {
                        showDialog();
                    }
                }
                break;
            case R.id.pop_help:
                if (gengduoPopup != null) {
                    gengduoPopup.dismiss();
                }
                WEBActivity.upActivity(activity, "手环帮助", "https://m.wristhelp.example/html5/healthyfile/handring.html");
                break;
            case R.id.pop_notify:
                if (gengduoPopup != null) {
                    gengduoPopup.dismiss();
                }
                // The settings screen opens only while BLE reports a connection.
                if (!BleUtil.getInstance().isBle_connecte()) {
                    ActivityUtil.showToast(activity, "请先连接设备");
                    return;
                }
                startActivity(new Intent(activity, StepSettingActivity.class));
                break;

        }
    }

    /**
     * 解绑设备
     */
    private void showDialog() {
        // Builds the builder once; each call shows a new dialog from it and stores it in
        // alertDialog, so both button handlers dismiss the latest dialog.
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);

            builder.setTitle("解绑设备");

            builder.setMessage("确定解绑设备？");

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (alertDialog != null){
                        alertDialog.dismiss();
                    }
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The key is cleared before disconnecting, so any later connectFail in this
                    // fragment finds it empty and shows the unbound view.
                    CacheUtils.putString(activity, StringUtil.BIND_WRIST_DEVICE, "");
                    BleUtil.getInstance().disconnect();
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    BleUtil.getInstance().connectFail();
                }
            });
        }
        alertDialog = builder.show();
        if(alertDialog != null && alertDialog.getWindow() != null) {
            Window window = alertDialog.getWindow();
            // Applied after show() so the window exists; it widens the dialog to the full screen
            // width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The constructor replaces the shared submitStepModel; doTask stores the reply in
     * submitStepEntity and updateUI reads it. For type "1" only a failure message is shown; for
     * type "2" success also increments keepDays and redraws the road view.
     */
    class SubmitHandler extends HandlerHelp {

        private String subType;

        public SubmitHandler(Context context, String subType) {
            super(context);
            this.subType = subType;
            submitStepModel = new SubmitStepModel(context);
        }

        @Override
        public void updateUI() {
            if (submitStepEntity != null) {
                if (subType.equals("1")) {
                    if (!submitStepEntity.getStatus().equals("1")) {
                        ActivityUtil.showToast(activity, submitStepEntity.getMsg());
                    }
                } else if (subType.equals("2")) {
                    if (submitStepEntity.getStatus().equals("1")) {
                        customRoadView.setCount(++keepDays);
                        ActivityUtil.showToast(activity, submitStepEntity.getMsg());
                    } else {
                        ActivityUtil.showToast(activity, submitStepEntity.getMsg());
                    }
                }
            } else {
                ActivityUtil.showToast(activity, "请检查网络");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            // Sends the current calorie and distance text and the step count as a string, so the
            // values are whatever the last refresh left.
            submitStepEntity = submitStepModel.RequestSubmitStep(kaluli, distance, mStepSum + "", subType);//执行提交网络数据操作
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

    /**
     * The constructor shows the wait dialog and updateUI closes it whatever the result. On status
     * code "1" the kept-days text is parsed into keepDays and drawn; a null reply gives a network
     * toast.
     */
    class GetStepHandler extends HandlerHelp {
        public GetStepHandler(Context context) {
            super(context);
            getStepModel = new GetStepModel(context);
            dialog.showDialog();
        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (getStepEntity != null) {
                if (getStepEntity.getStatusCode().equals("1")) {
                    String isGifted = getStepEntity.getIsGifted();
                    if ("1".equals(isGifted)) {
                    }
                    keepDays = Integer.parseInt(getStepEntity.getKeepDays());
                    customRoadView.setCount(keepDays);
                } else {
                    ActivityUtil.showToast(BaseApplication.getInstance(), getStepEntity.getMsg());
                }
            } else {
                ActivityUtil.showToast(BaseApplication.getInstance(), "请检查网络");
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            getStepEntity = getStepModel.RequestGetStep();
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
        }
    }

    /**
     * 刷新数据
     */
    public void refresh(StepOneDayAllInfo stepOneDayAllInfo) {
        // Both labels are hidden first; only the 8000-step branch below shows the reward label
        // again.
        tv_bind_wrist.setVisibility(View.INVISIBLE);
        tv_wrist_status.setVisibility(View.INVISIBLE);
        UTESQLOperate mesqlOperate = UTESQLOperate.getInstance(activity);
        StepInfo stepInfo = mesqlOperate.queryStepInfo(ActivityUtil.getPhoneTime("yyyyMMdd"));
        if (stepOneDayAllInfo == null && stepInfo== null) {
            mStepSum = 0;
            kaluli = "0";
            distance = "0";
            customCircle.setValue(0);
            step_km.setText("0 公里");
            step_kcal.setText("0 kcal");
        } else {
            if(stepInfo != null){
                mStepSum = stepInfo.getStep();
                kaluli = stepInfo.getCalories() + "";
                // Locale.CHINA gives a dot decimal, so 3.456 becomes "3.46"; this text is also
                // what SubmitHandler sends.
                distance = String.format(Locale.CHINA, "%.2f", stepInfo.getDistance());
                customCircle.setValue(stepInfo.getStep());
                step_km.setText(distance + " 公里");
                step_kcal.setText(kaluli + " kcal");
            }else {
                mStepSum = stepOneDayAllInfo.getStep();
                kaluli = stepOneDayAllInfo.getCalories() + "";
                distance = String.format(Locale.CHINA, "%.2f", stepOneDayAllInfo.getDistance());
                customCircle.setValue(stepOneDayAllInfo.getStep());
                step_km.setText(distance + " 公里");
                step_kcal.setText(kaluli + " kcal");
            }

        }
        // From 8000 steps on, the reward button and gold icon appear. Below that, the button stays
        // invisible from the top of this method and the icon is hidden.
        if (mStepSum >= 8000) {
            tv_bind_wrist.setVisibility(View.VISIBLE);
            tv_bind_wrist.setText("点亮健康奖杯，获得积分");
            iv_step_gold.setVisibility(View.VISIBLE);
        } else {
            iv_step_gold.setVisibility(View.GONE);
        }
        title_center_tv.setText("今天");
    }

    private void unVisable() {

    }

    /**
     * Shows the bind prompt and zeroed totals on the views; mStepSum, kaluli and distance are left
     * as they were.
     */
    public void setUnBind() {
        tv_bind_wrist.setVisibility(View.VISIBLE);
        iv_step_gold.setVisibility(View.GONE);
        tv_bind_wrist.setText("绑定手环");
        tv_wrist_status.setVisibility(View.INVISIBLE);
        customCircle.setValue(0);
        step_km.setText("0 公里");
        step_kcal.setText("0 kcal");
        title_center_tv.setText("未绑定");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_count;
    }

    /**
     * Both buttons move up one pixel per pixel scrolled, while the title fades in step: scrollY 0
     * gives alpha 1, half the title height gives 0.5, and the full height gives 0.
     */
    @Override
    public void onScroll(int scrollY) {
        title_left_ib.setTranslationY(-scrollY * 1f);
        title_right_ib.setTranslationY(-scrollY * 1f);
        title.setAlpha(1 - scrollY * 1f / title.getHeight());

    }

    /**
     * Returns a new fragment with an empty arguments bundle.
     */
    public static StepCountFragment getInstance() {
        StepCountFragment fragment = new StepCountFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Hides the bind label, shows the connecting text, and shows BleUtil's cached day info, or
     * zeros when it is null; kaluli and distance are not updated.
     */
    public void connecting() {
        tv_bind_wrist.setVisibility(View.INVISIBLE);
        tv_wrist_status.setVisibility(View.VISIBLE);
        tv_wrist_status.setText("连接手环中...");
        StepOneDayAllInfo stepOneDayAllInfo = BleUtil.getInstance().getStepOneDayAllInfo();
        mStepSum = stepOneDayAllInfo == null ? 0 :stepOneDayAllInfo.getStep();       //步数
        customCircle.setValue(mStepSum);
        step_km.setText(stepOneDayAllInfo == null ? "0 公里" : (String.format(Locale.CHINA, "%.2f", stepOneDayAllInfo.getDistance())) + " 公里");
        step_kcal.setText(stepOneDayAllInfo == null ? "0 kcal" : (stepOneDayAllInfo.getCalories()) + " kcal");
        title_center_tv.setText("今天");
    }


    @Override
    public void oneMoreDevice() {

    }

    /**
     * With a bound key, shows the reconnect label and the last cached totals under a not-connected
     * title; with an empty key it falls back to setUnBind.
     */
    public void connectFail() {
        if (!TextUtils.isEmpty(CacheUtils.getString(activity, StringUtil.BIND_WRIST_DEVICE, ""))) {
            StepOneDayAllInfo stepOneDayAllInfo = BleUtil.getInstance().getStepOneDayAllInfo();
            tv_bind_wrist.setVisibility(View.VISIBLE);
            tv_bind_wrist.setText("重新连接");
            iv_step_gold.setVisibility(View.GONE);
            tv_wrist_status.setVisibility(View.INVISIBLE);
            mStepSum = stepOneDayAllInfo ==null?0: stepOneDayAllInfo.getStep();
            step_km.setText(stepOneDayAllInfo == null ? "0 公里" : (String.format(Locale.CHINA, "%.2f", stepOneDayAllInfo.getDistance())) + " 公里");
            step_kcal.setText(stepOneDayAllInfo == null ? "0 kcal" : (stepOneDayAllInfo.getCalories()) + " kcal");
            customCircle.setValue(mStepSum);
            title_center_tv.setText("未连接");
        } else {
            setUnBind();
        }
    }

    @Override
    public void scanOk() {
        connecting();
    }

    /**
     * Only a lost connection changes the display here; the connected state is shown once a
     * successful sync or step change calls refresh.
     */
    @Override
    public void connectStatusListener(boolean isConnect) {
        if(!isConnect){
            connectFail();
        }
    }

    /**
     * A failed sync leaves the current display unchanged.
     */
    @Override
    public void stepSyncListener(boolean isSyncOk) {
        if(isSyncOk){
            refresh(BleUtil.getInstance().getStepOneDayAllInfo());
        }

    }

    @Override
    public void stepChangeListener(StepOneDayAllInfo stepOneDayAllInfo) {
        refresh(stepOneDayAllInfo);
    }

    /**
     * Clears the listener so the activity stops calling into this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((StepCountActivity) activity).setmStepCountListener(null);
    }
}
