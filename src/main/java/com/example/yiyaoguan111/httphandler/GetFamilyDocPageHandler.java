/*
 * Obtains a GetFamilyDocPageEntity from GetFamilyDocPageModel, which takes no arguments, and hands
 * it to the callback's getFamilyDocPage. With no inputs fixed at construction, one instance can
 * repeat doTask. Each call replaces the stored entity that updateUI reads.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.model.GetFamilyDocPageModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetFamilyDocPageHandler extends HandlerHelp {

    private GetFamilyDocPageModel getFamilyDocPageModel;
    private DataCallBack dataCallBack;
    private GetFamilyDocPageEntity getFamilyDocPageEntity;

    public GetFamilyDocPageHandler(Context context, DataCallBack dataCallBack) {
        super(context);
        getFamilyDocPageModel = new GetFamilyDocPageModel(context);
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void getFamilyDocPage(GetFamilyDocPageEntity getFamilyDocPageEntity);
    }

    @Override
    public void updateUI() {
        // Delivery is skipped only when no callback was given; a null entity is still delivered.
        if (dataCallBack != null)
            dataCallBack.getFamilyDocPage(getFamilyDocPageEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        getFamilyDocPageEntity = getFamilyDocPageModel.getFamilyDocPage();
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
