/*
 * Represents one row of a submitted order's detail list. Gson can fill it from either a goods
 * shape or a plan shape of JSON, and a multi-type adapter renders it through type().
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.google.gson.annotations.SerializedName;

public class ValetOrderSubmitOkDetail extends Visitable {

    /**
     * Each field reads its value key or its alternate; for example, a plan object with plan_count
     * "2" sets quantity to "2". When writing, Gson always emits the value key, so plan rows come
     * out as quantity, ware_name, price and ware_spec.
     */
    @SerializedName(value = "quantity", alternate = "plan_count")
    private String quantity;
    @SerializedName(value = "ware_name", alternate = "name")
    private String ware_name;
    @SerializedName(value = "price", alternate = "plan_price")
    private String price;
    @SerializedName(value = "ware_spec", alternate = "plan_explain")
    private String ware_spec;

    public String getPrice() {
        return price;
    }

    public void setPrice(String plan_price) {
        this.price = plan_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String plan_count) {
        this.quantity = plan_count;
    }

    public String getWare_name() {
        return ware_name;
    }

    public void setWare_name(String name) {
        this.ware_name = name;
    }

    public String getWare_spec() {
        return ware_spec;
    }

    public void setWare_spec(String plan_explain) {
        this.ware_spec = plan_explain;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
