/*
 * Order-settlement dialog for a store purchase, built on BaseStoreBuyJieSuan with a
 * ScanResultAdapter as its list adapter. newInstance stores the store id and common plan number as
 * arguments. getData shows the inherited wait dialog and sends an order-init request with the
 * inherited planNoCommon, storeId, payType and measureId; on status "1" it fills the adapter and
 * passes the response to handleCommonData.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.content.Context;
import android.os.Bundle;

import com.example.yiyaoguan111.adapter.ScanResultAdapter;
import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.httphandler.ShopOrderInitHandler;
import com.example.yiyaoguan111.util.ActivityUtil;

public class StoreBuyJieSuanDialog extends BaseStoreBuyJieSuan<ScanResultAdapter> {

    public static StoreBuyJieSuanDialog newInstance(String storeId, String planNoCommon) {
        StoreBuyJieSuanDialog f = new StoreBuyJieSuanDialog();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("planNoCommon", planNoCommon);
        f.setArguments(args);
        return f;
    }

    @Override
    ScanResultAdapter initAdapter(Context mContext) {
        return new ScanResultAdapter(mContext);
    }

    @Override
    void getData() {
        waitDialog.showDialog();
        ShopOrderInitHandler userHealthyJobInitHandler = new ShopOrderInitHandler(mContext,
                planNoCommon, storeId, payType, measureId, new ShopOrderInitHandler.DataCallBack() {
            @Override
            public void getHealthData(ShopOrderInitEntity shopOrderInitEntity) {
                // The wait dialog is closed on every callback, including a null response, before
                // any status check.
                waitDialog.closeDialog();
                if (shopOrderInitEntity != null) {
                    if ("1".equals(shopOrderInitEntity.getStatusCode())) {
                        // A missing or empty goods list leaves the adapter's current rows in
                        // place, but handleCommonData still runs.
                        if (shopOrderInitEntity.getGoodsList() != null && shopOrderInitEntity.getGoodsList().size() > 0) {
                            innerAdapter.setDataList(shopOrderInitEntity.getGoodsList());
                        }

                        handleCommonData(shopOrderInitEntity);
                    } else {
                        ActivityUtil.showToast(mContext, shopOrderInitEntity.getErrorMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                }
            }
        });
        userHealthyJobInitHandler.execute();
    }
}
