/*
 * Reports a chosen product spec together with its position, and can also carry the full spec list
 * attached through the chaining setSpecs.
 */
package com.example.yiyaoguan111.event;

import com.example.yiyaoguan111.entity.GetProductEntity;

import java.util.ArrayList;

public class SpecEvent {

    private int pos;
    private GetProductEntity.ProductSpec spec;
    /**
     * The constructor does not set this, so it stays null unless setSpecs is called; pos is not
     * checked against this list's bounds.
     */
    private ArrayList<GetProductEntity.ProductSpec> specs;

    public SpecEvent(int pos, GetProductEntity.ProductSpec spec) {
        this.pos = pos;
        this.spec = spec;
    }

    public GetProductEntity.ProductSpec getSpec() {
        return spec;
    }

    public void setSpec(GetProductEntity.ProductSpec spec) {
        this.spec = spec;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ArrayList<GetProductEntity.ProductSpec> getSpecs() {
        return specs;
    }

    public SpecEvent setSpecs(ArrayList<GetProductEntity.ProductSpec> specs) {
        this.specs = specs;
        return this;
    }
}
