/*
 * Wraps AgainChooseItemURIServiceService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AgainChooseItemURIServiceService;

    public class AgainChooseItemURIServiceModel  extends Model {


        private AgainChooseItemURIServiceService gainChooseItemURIServiceService;

        public AgainChooseItemURIServiceModel(Context provider) {
            context = provider;
            gainChooseItemURIServiceService = new AgainChooseItemURIServiceService(provider);
        }

        /**
         * Only the order id and store id are sent; unlike the cart models, no session id is passed
         * here.
         */
        public CommonEntity RequestAgainChooseItemURIService(String orderId,String storeId)
        {

            return gainChooseItemURIServiceService.getAgainChooseItemURIService(orderId,storeId);
        }
}
