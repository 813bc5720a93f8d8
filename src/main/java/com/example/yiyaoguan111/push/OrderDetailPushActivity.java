/*
 * Opens the order detail screen that matches the rx_type push extra for the given order_id, then
 * closes itself. Rx type "4" opens the online-plan detail, "5" opens the herbal detail, and any
 * other value opens the base detail.
 */
package com.example.yiyaoguan111.push;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yiyaoguan111.BaseOrderDetailActivity;
import com.example.yiyaoguan111.HerbsOrderDetailActivity;
import com.example.yiyaoguan111.OnLinePlanOrderDetailActivity;

public class OrderDetailPushActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent()!=null){
            String rxType = getIntent().getStringExtra("rx_type");
            String orderNo = getIntent().getStringExtra("order_id");
            // Without both extras there is no screen to open, so the activity just closes.
            if (TextUtils.isEmpty(rxType)||TextUtils.isEmpty(orderNo)){
                finish();
                return;
            }
            switch (rxType){
                case "4":
                    OnLinePlanOrderDetailActivity.upActivity(this,orderNo,-1);
                    break;
                case "5":  //中草药订单
                    HerbsOrderDetailActivity.upActivity(this,orderNo);
                    break;
                default:
                    // The boolean is true only for rx type "2"; every other unmatched type passes
                    // false.
                    BaseOrderDetailActivity.upActivity(this,orderNo,"2".equals(rxType));
                    break;
            }
            // Finishes after starting the target, so this activity is never left in the back
            // stack.
            finish();
        }
    }
}
