/*
 * Changes a cart line on the server. The constructor stores the session, product, flag, O2O
 * marker, count and store id. doTask sends them to
 * AlterCartURIServiceModel.RequestAlterCartURIServiceInfo. updateUI passes the CommonEntity reply
 * to DataCallBack.addCart, and that reply is null until doTask returns normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AlterCartURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class UpdateCartNumHandler extends HandlerHelp {
    private AlterCartURIServiceModel alterCartURIServiceModel;
    private DataCallBack dataCallBack;
    private CommonEntity commonEntity;

    //请求服务
    private String sessionid;
    private String productid;
    private String flag;
    private String count;
    private String isO2O;
    private String store_id;

    public UpdateCartNumHandler(Context context, String sessionid, String productid, String flag, String isO2O,String count, String store_id, DataCallBack dataCallBack){
        super(context);
        alterCartURIServiceModel = new AlterCartURIServiceModel(context);
        this.dataCallBack=dataCallBack;

        this.sessionid = sessionid;
        this.productid = productid;
        this.flag = flag;
        this.isO2O=isO2O;
        this.store_id=store_id;
        // count is only sent when no flag is given
        this.count=!TextUtils.isEmpty(flag)?"":count;
    }
    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // isO2O comes before count here, as in the constructor's parameters but unlike the field
        // declarations. Keep the two lists in step when editing either.
        commonEntity = alterCartURIServiceModel.RequestAlterCartURIServiceInfo(sessionid,productid,flag,isO2O,count,store_id);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void addCart(CommonEntity healthAddEntity);
    }
}
