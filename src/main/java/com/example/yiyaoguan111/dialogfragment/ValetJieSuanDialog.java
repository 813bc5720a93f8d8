/*
 * Loads a valet order's init data for a store and measure and shows it in one list. The request
 * callback closes the wait dialog and either builds the rows or shows the error as a toast. On
 * success it flattens the goods and plans into rows for a multi-type adapter, then passes the same
 * entity to the base class's shared handling. Callers use newInstance so the arguments are in the
 * Bundle before the fragment is attached.
 */
package com.example.yiyaoguan111.dialogfragment;

import android.content.Context;
import android.os.Bundle;

import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.entity.ValetPlan;
import com.example.yiyaoguan111.httphandler.ValetOrderInitHandler;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class ValetJieSuanDialog extends BaseStoreBuyJieSuan {

    /**
     * The values go in a Bundle rather than in fields so they survive the system re-creating the
     * fragment.
     */
    public static ValetJieSuanDialog newInstance(String storeId, String measureId, String type, String auditType, boolean isSmartScreen) {
        ValetJieSuanDialog fra = new ValetJieSuanDialog();
        Bundle fraBund = new Bundle();
        fraBund.putString("storeId", storeId);
        fraBund.putString("measureId", measureId);
        fraBund.putString("type", type);
        fraBund.putBoolean("isSmartScreen", isSmartScreen);
        fraBund.putString("auditType", auditType);
        fra.setArguments(fraBund);
        return fra;
    }

    @Override
    RecyBaseAdapter initAdapter(Context mContext) {
        // All rows are Visitable, so one adapter draws goods, plan headers and plan details
        // through the type factory.
        return new HealthPlanDetailAdapter<Visitable>(mContext, new ListTypeFactory());
    }

    @Override
    void getData() {
        // The callback closes this wait dialog on every outcome: success, an error status or a
        // null entity.
        waitDialog.showDialog();
        new ValetOrderInitHandler(mContext, storeId, measureId, payType, new ValetOrderInitHandler.DataCallBack() {
            @Override
            public void valetOrderInit(ShopOrderInitEntity shopOrderInitEntity) {
                waitDialog.closeDialog();
                if (shopOrderInitEntity != null) {
                    // Only status code "1" counts as success; any other code shows the server's
                    // error message as a toast.
                    if ("1".equals(shopOrderInitEntity.getStatusCode())) {
                        handleData(shopOrderInitEntity);
                        handleCommonData(shopOrderInitEntity);
                    } else {
                        ActivityUtil.showToast(mContext, shopOrderInitEntity.getErrorMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                }
            }
        }).execute();
        // These two lookups start right after the request is launched and do not wait for its
        // result.
        getDispatchPerson(false);
        getRecheckPerson(false);
    }

    /**
     * Builds the rows in display order: all goods first, then each plan's header row followed by
     * its detail rows. The last row of each group hides its divider. For example, goods [g1, g2]
     * and a plan p with details [d1] give [g1, g2*, p, d1*], where * means no divider. A plan with
     * no details hides the divider on its own header.
     */
    private void handleData(ShopOrderInitEntity shopOrderInitEntity) {
        List<Visitable> tmpList = new ArrayList<>();

        if (shopOrderInitEntity.getValetGoodsList() != null) {
            tmpList.addAll(shopOrderInitEntity.getValetGoodsList());
            if (tmpList.size() > 0) {
                tmpList.get(tmpList.size() - 1).setShowDivider(false);
            }
        }
        if (shopOrderInitEntity.getPlanList() != null) {
            for (ValetPlan tmp : shopOrderInitEntity.getPlanList()) {
                tmpList.add(tmp);
                tmpList.addAll(tmp.getDetailList());
                if (tmpList.size() > 0) {
                    tmpList.get(tmpList.size() - 1).setShowDivider(false);
                }
            }
        }
        innerAdapter.setDataList(tmpList);
    }

}
