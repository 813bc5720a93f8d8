package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;

import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity;

/**
 * Records a measurement by hand for the in-store devices: the same form as the user's, started with
 * the store's argument order.
 */
public class StoreRecodeDataActivity extends UserRecodeDataActivity {

    public static void upActivity(String type, Context mContext, String measureId) {
        Intent intent = new Intent(mContext, StoreRecodeDataActivity.class);
        intent.putExtra("recodeType", type);
        intent.putExtra("measureId", measureId);
        mContext.startActivity(intent);
    }
}
