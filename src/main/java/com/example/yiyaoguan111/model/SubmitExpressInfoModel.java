/*
 * Sends a session id, return id, express company, express number and shipper phone to
 * SubmitExpressInfoService and returns its SubmitExpressInfoEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.SubmitExpressInfoEntity;
import com.example.yiyaoguan111.service.SubmitExpressInfoService;

/**提交退货快递信息Model
 * 
 * @categroy Model
 */

public class SubmitExpressInfoModel extends Model {

    SubmitExpressInfoService submitExpressInfoService;

    public SubmitExpressInfoModel(Context context) {
        this.context = context;
        submitExpressInfoService = new SubmitExpressInfoService(context);
    }


    /**
     * All five strings are passed positionally in the received order, so mixing up expressCompany
     * and expressNumber would not be caught.
     */
    public SubmitExpressInfoEntity RequestSubmitExpressInfo(String sessionId,String tReturnId,String expressCompany,String expressNumber,String shipperPhone) {
        return submitExpressInfoService.getSubmitExpressInfo(sessionId,tReturnId,expressCompany,expressNumber,shipperPhone);
    }


}
