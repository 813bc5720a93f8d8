/*
 * Fetches a message count for a session through GetMessageCountModel and delivers the CommonEntity
 * it returns via the callback method addCart. doTask saves the entity and updateUI forwards it, so
 * doTask must run first for the callback to receive non-null data.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.GetMessageCountModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetMessageCountHandler extends HandlerHelp {
    private GetMessageCountModel getMessageCountModel;
    /**
     * Declared with the fully qualified name, which resolves to this class's own nested
     * DataCallBack.
     */
    private com.example.yiyaoguan111.httphandler.GetMessageCountHandler.DataCallBack dataCallBack;
    private CommonEntity commonEntity;
    private String sessionid;

    public GetMessageCountHandler(Context context, String sessionid, DataCallBack dataCallBack) {
        super(context);
        this.getMessageCountModel = new GetMessageCountModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            // The result goes to addCart, the single method of this class's callback interface.
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = getMessageCountModel.getMessageCount(sessionid);
    }

    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

}
