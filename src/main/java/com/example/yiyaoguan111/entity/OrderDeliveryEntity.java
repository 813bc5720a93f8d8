/*
 * Wraps one HerbsOrderDetailEntity as a Visitable list item; its view type comes from TypeFactory
 * rather than from this class.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

public class OrderDeliveryEntity extends Visitable {
    private HerbsOrderDetailEntity herbsOrderDetailEntity;

    public HerbsOrderDetailEntity getHerbsOrderDetailEntity() {
        return herbsOrderDetailEntity;
    }

    public void setHerbsOrderDetailEntity(HerbsOrderDetailEntity herbsOrderDetailEntity) {
        this.herbsOrderDetailEntity = herbsOrderDetailEntity;
    }

    /**
     * Passing this picks the TypeFactory overload for OrderDeliveryEntity at compile time, so it
     * maps apart from OrderInfoEntity even though their fields are identical.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
