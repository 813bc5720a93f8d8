/*
 * Describes one store's group of cart goods, with its totals and flags, for either of two cart
 * kinds. Gson fills each annotated field from its b2c-named key or from its o2o-named alternate,
 * so one class parses both response shapes. The isO2o flag is separate and is set by the caller
 * through a chaining setter. Instances are items for a multi-type adapter, and type() hands the
 * object to a TypeFactory to get its view type.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopCartGoodData extends Visitable implements Serializable {
    /**
     * 药房名称
     */
    private String storeName;
    private String o2oAshFlag;
    /**
     * When reading, Gson accepts either the value key or the alternate key. When writing, it
     * always emits the value name, so an o2o group serialized back out uses the b2c keys.
     */
    @SerializedName(alternate = "isO2OStockOverflow",value = "isB2cStockOverflow")
    private String isB2cStockOverflow;

    @SerializedName(alternate = "o2oList",value = "b2cList")
    private List<CartGoods> b2cList;

    @SerializedName(alternate = "o2oRxFlag",value = "b2cRxFlag")
    private String b2cRxFlag;

    @SerializedName(alternate = "o2oSettleFlag",value = "b2cSettleFlag")
    private String b2cSettleFlag;
    @SerializedName(alternate = "o2oYouHui",value = "b2cYouHui")
    private String b2cYouHui;
    @SerializedName(alternate = "o2oFreeShipping",value = "b2cFreeShipping")
    private String b2cFreeShipping;

    /**
     * 合计金额
     */
    @SerializedName(alternate = "o2oHeJi",value = "b2cHeJi")
    private String b2cHeJi;
    /**
     * Java serialization of this object succeeds only if the elements of b2cList, remoteData and
     * Inquirydata are themselves Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private List<RemoteData> remoteData;
    /**
     * Defaults to 0 until setmStartPrice is called, and unlike the amount strings it is held as a
     * double.
     */
    private double mStartPrice = 0;
    private boolean isO2o;
    private List<InquryData> Inquirydata;

    private String distance;


    public List<InquryData> getInquirydata() {
        return Inquirydata;
    }

    public void setInquirydata(List<InquryData> inquirydata) {
        Inquirydata = inquirydata;
    }

    public List<RemoteData> getRemoteData() {
        return remoteData;
    }

    public double getmStartPrice() {
        return mStartPrice;
    }

    public void setmStartPrice(double mStartPrice) {
        this.mStartPrice = mStartPrice;
    }

    public void setRemoteData(List<RemoteData> remoteData) {
        this.remoteData = remoteData;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getO2oAshFlag() {
        return o2oAshFlag;
    }

    public void setO2oAshFlag(String o2oAshFlag) {
        this.o2oAshFlag = o2oAshFlag;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isO2o() {
        return isO2o;
    }

    /**
     * Returns this so the flag can be set inline; for example, new ShopCartGoodData().setO2o(true)
     * yields the same object with isO2o true.
     */
    public ShopCartGoodData setO2o(boolean o2o) {
        isO2o = o2o;
        return this;
    }

    public String getB2cFreeShipping() {
        return b2cFreeShipping;
    }

    public void setB2cFreeShipping(String b2cFreeShipping) {
        this.b2cFreeShipping = b2cFreeShipping;
    }

    public String getB2cRxFlag() {
        return b2cRxFlag;
    }

    public void setB2cRxFlag(String b2cRxFlag) {
        this.b2cRxFlag = b2cRxFlag;
    }

    public String getB2cHeJi() {
        return b2cHeJi;
    }

    public void setB2cHeJi(String b2cHeJi) {
        this.b2cHeJi = b2cHeJi;
    }

    public String getB2cSettleFlag() {
        return b2cSettleFlag;
    }

    public void setB2cSettleFlag(String b2cSettleFlag) {
        this.b2cSettleFlag = b2cSettleFlag;
    }

    public String getB2cYouHui() {
        return b2cYouHui;
    }

    public void setB2cYouHui(String b2cYouHui) {
        this.b2cYouHui = b2cYouHui;
    }

    public List<CartGoods> getB2cList() {
        return b2cList;
    }

    public void setB2cList(List<CartGoods> b2cList) {
        this.b2cList = b2cList;
    }

    public String getIsB2cStockOverflow() {
        return isB2cStockOverflow;
    }

    public void setIsB2cStockOverflow(String isB2cStockOverflow) {
        this.isB2cStockOverflow = isB2cStockOverflow;
    }

    private static final long serialVersionUID = 7692009865221276781L;

    /**
     * Passing this with static type ShopCartGoodData makes Java choose, at compile time, the
     * TypeFactory overload that best matches this class, so the factory decides the view type per
     * class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
