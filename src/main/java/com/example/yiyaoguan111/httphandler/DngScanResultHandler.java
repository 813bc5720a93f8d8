/*
 * Obtains a DngScanResultEntity from DngScanResultModel.RequestHealthData using a plan number, a
 * store id and a measure id, and passes it to the callback's getHealthData. The three ids are
 * fixed at construction, so each instance serves one lookup. doTask writes the result field that
 * updateUI later reads.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.DngScanResultEntity;
import com.example.yiyaoguan111.model.DngScanResultModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class DngScanResultHandler extends HandlerHelp {
    private DngScanResultModel dngScanResultModel;
    private DataCallBack dataCallBack;
    private DngScanResultEntity dngScanResultEntity;
    private String planNoCommon;
    private String storeId;
    private String measureId;

    /**
     * The parameters are spelled differently from the fields: plannoCommon goes to planNoCommon,
     * store_id to storeId and measure_id to measureId.
     */
    public DngScanResultHandler(Context context, String plannoCommon, String store_id, String measure_id, DataCallBack dataCallBack) {
        super(context);
        dngScanResultModel = new DngScanResultModel(context);
        this.dataCallBack = dataCallBack;
        planNoCommon = plannoCommon;
        storeId = store_id;
        measureId = measure_id;
    }

    public interface DataCallBack {
        void getHealthData(DngScanResultEntity healthDataEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getHealthData(dngScanResultEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        dngScanResultEntity = dngScanResultModel.RequestHealthData(planNoCommon,storeId,measureId);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
