/*
 * Hosts a one-to-one audio or video call for a store inquiry, using the Yunxin P2P call UI with
 * its own outgoing and incoming screens. provideUIConfig copies the store and inquiry details from
 * the call extras into fields. onCallConnected records that the call went through. onCallEnd then
 * uses those fields to decide whether to refresh prescriptions or open a cart screen.
 */
package com.example.yiyaoguan111.netease.singlecall.activity;

import android.text.TextUtils;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.HerbCartActivity;
import com.example.yiyaoguan111.StoreInCartActivity;
import com.example.yiyaoguan111.event.InqurySheetDialogDismissEvent;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.netease.singlecall.fragment.SingleCallFragment;
import com.example.yiyaoguan111.netease.singlecall.fragment.SingleOnCallFragment;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class AVChatActivity extends P2PCallFragmentActivity {

    public static final String KEY_FROM_ACCID = "KEY_FROM_ACCID";
    public static final String STORE_ID = "STORE_ID";
    public static final String STORE_NAME = "STORE_NAME";
    public static final String INQURY_SCENE = "INQURY_SCENE";
    public static final String KEY_IS_SMART_SCREEN = "KEY_IS_SMART_SCREEN";

    /**
     * These four fields stay null until provideUIConfig finds matching extras, and each extra must
     * be a String or the cast throws.
     */
    private String storeId;
    private String storeName;
    private String inquryType;
    private String storeUserId;

    /**
     * Set only in onCallConnected, so a call that ends before connecting never triggers the
     * prescription refresh.
     */
    private boolean isCallEstablished = false;

    @Override
    protected P2PUIConfig provideUIConfig(CallParam callParam) {
        if (callParam != null) {
            Map<String, Object> extras = callParam.getExtras();
            if (extras != null) {
                storeId = (String) extras.get(STORE_ID);
                storeName = (String) extras.get(STORE_NAME);
                inquryType = (String) extras.get(INQURY_SCENE);
                storeUserId = (String) extras.get(KEY_FROM_ACCID);
            }
        }

        // 按通话状态替换外呼和来电界面
        return new P2PUIConfig.Builder()
                .customCallFragmentByKey(1, new SingleCallFragment())
                .customCallFragmentByKey(3, new SingleOnCallFragment())
                .build();
    }

    @Override
    public void onCallConnected(NECallInfo callInfo) {
        super.onCallConnected(callInfo);
        isCallEstablished = true;
    }

    @Override
    public void onCallEnd(NECallEndInfo callEndInfo) {

        // With inquryType "3", no refresh is posted. A null type is not equal to "3", so a
        // connected call with no type still posts the refresh.
        if (isCallEstablished && !TextUtils.equals(inquryType, "3")) {
            EventBus.getDefault().post(new PrescriptionRefreshEvent());
        }

        // Only reason codes 15 and 16 lead to a cart screen; every other code goes straight to the
        // parent's handling.
        switch (callEndInfo.reasonCode) {
            case 15:
            case 16:
                // With type "3", the store cart opens. With type "4", the herb cart opens. In both
                // cases the app is asked to finish AVChatCallActivity and the inquiry sheet dialog
                // is told to close.
                if ("3".equals(inquryType)) {
                    StoreInCartActivity.upActivity(this, storeName, storeId, storeUserId, inquryType);
                    BaseApplication.getInstance().finishActivity(AVChatCallActivity.class);
                    EventBus.getDefault().post(new InqurySheetDialogDismissEvent());
                } else if (TextUtils.equals(inquryType, "4")) {
                    HerbCartActivity.openActivity(this, storeUserId);
                    BaseApplication.getInstance().finishActivity(AVChatCallActivity.class);
                    EventBus.getDefault().post(new InqurySheetDialogDismissEvent());
                }
                break;
        }
        // The parent's end handling runs last, after any new screen has been started.
        super.onCallEnd(callEndInfo);
    }

    /**
     * super is not called, so the back button never leaves the call screen.
     */
    @Override
    public void onBackPressed() {
        // 阻止点击返回按钮
    }

}
