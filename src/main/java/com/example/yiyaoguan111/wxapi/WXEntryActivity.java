/*
 * Receives WeChat SDK responses through the Umeng callback activity and passes each to the
 * superclass.
 */
package com.example.yiyaoguan111.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        baseResp.getType();

    }
}
