/*
 * Submits a member's edited profile and reports the server's reply. The constructor stores the
 * MemberInfo and builds the model. doTask passes that MemberInfo to
 * SubmitPersonInfoModel.submitPersonInfo and keeps the returned CommonEntity. updateUI hands that
 * entity to the caller's DataCallBack. doTask has to run before updateUI, because commonEntity is
 * still null until then.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.model.SubmitPersonInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class SubmitPersonInfoHandler extends HandlerHelp {

    private SubmitPersonInfoModel submitPersonInfoModel;
    private CommonEntity commonEntity;
    private PersonInfoEntity.MemberInfo memberInfo;
    private DataCallBack dataCallBack;

    public SubmitPersonInfoHandler(Context context, PersonInfoEntity.MemberInfo memberInfo, DataCallBack dataCallBack) {
        super(context);
        this.memberInfo = memberInfo;
        submitPersonInfoModel = new SubmitPersonInfoModel(context);
        this.dataCallBack = dataCallBack;
    }
    @Override
    public void updateUI() {
        // A null callback is allowed; the reply then stays only in the field.
        if(dataCallBack!=null){
            dataCallBack.submitData(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = submitPersonInfoModel.submitPersonInfo(memberInfo);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    /**
     * The entity passed here is null if doTask threw before assigning it or never ran.
     */
    public interface DataCallBack{
        void submitData(CommonEntity commonEntity);
    }
}
