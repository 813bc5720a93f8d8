/*
 * Wraps one HerbsOrderDetailEntity as a Visitable item with the same shape as OrderDeliveryEntity.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

public class OrderInfoEntity extends Visitable {
    private HerbsOrderDetailEntity herbsOrderDetailEntity;

    public HerbsOrderDetailEntity getHerbsOrderDetailEntity() {
        return herbsOrderDetailEntity;
    }

    public void setHerbsOrderDetailEntity(HerbsOrderDetailEntity herbsOrderDetailEntity) {
        this.herbsOrderDetailEntity = herbsOrderDetailEntity;
    }

    /**
     * Passing this selects the TypeFactory overload for OrderInfoEntity, which is what gives it a
     * view type distinct from the other wrappers.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
