/*
 * Adds a product or a plan to the member's favourites through AddMemberFavoriteProductModel and
 * passes the CommonEntity reply to the nested DataCallBack. Building the handler also records an
 * analytics event. doTask sends the stored fields, and updateUI hands the reply to the callback,
 * which is null until doTask has run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddMemberFavoriteProductModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.TouchEventForUM;

public class AddGoodFavoriteHandler extends HandlerHelp{
    private AddMemberFavoriteProductModel addMemberFavoriteProductModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String sessionId;
    private String prodId;
    private String planNoCommon;
    private String type;  //0 商品  1方案
    /**
     * Passed unchanged to the model as its last argument.
     */
    private String flag;

    public AddGoodFavoriteHandler(Context mContext,String sid ,String prodId,String type,String planNoCommon,String flag,DataCallBack dataCallBack){
        super(mContext);
        this.addMemberFavoriteProductModel = new AddMemberFavoriteProductModel(mContext);
        this.dataCallBack =dataCallBack;
        this.sessionId =sid;
        this.prodId = prodId;
        this.planNoCommon=planNoCommon;
        this.type = type;
        this.flag = flag;

        //商品--添加到购物车
        TouchEventForUM.MobEvent(mContext, "goodsAddShopCart", TouchEventForUM.getCommonParam(mContext, "0".equals(type) ? "商品详情" : "照顾方案详情"));
    }

    @Override
    public void updateUI() {
        // The callback method is named addCart, but here it delivers the favourites reply.
        if (dataCallBack != null) {
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = addMemberFavoriteProductModel.getAddMemberFavoriteProduct(sessionId,prodId,type,planNoCommon,flag);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);
    }
}
