/*
 * Wraps AddMemberFavoriteProductService, created from the context also kept in the inherited
 * field, and returns its CommonEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddMemberFavoriteProductService;

public class AddMemberFavoriteProductModel extends Model {
    private AddMemberFavoriteProductService addMemberFavoriteProductService;

    public AddMemberFavoriteProductModel(Context context) {
        this.context = context;
        addMemberFavoriteProductService = new AddMemberFavoriteProductService(context);
    }

    /**
     * The session id, product id, type, plan number and flag pass through in the same order, with
     * no checks; the result is whatever the service returns.
     */
    public CommonEntity getAddMemberFavoriteProduct(String sessionId, String prodId,
                                                    String type, String planNoCommon, String flag) {
        return addMemberFavoriteProductService.getAddMemberFavoriteProduct(sessionId, prodId, type, planNoCommon, flag);
    }
}
