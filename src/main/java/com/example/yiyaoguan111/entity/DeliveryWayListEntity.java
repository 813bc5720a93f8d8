/*
 * Describes one delivery-way entry as string fields with getters and setters. Instances are
 * serializable and are built either empty or through the five-argument constructor, with address
 * and org_short_name set separately.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 功能描述：配送方式
 *
 */
public class DeliveryWayListEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after fields are
     * added; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -8039382305014078206L;
    
    private String id;
    private String isflag;
    private String name;
    private String instro;
    /**
     * Kept as text, so any arithmetic on the price needs the caller to parse it first.
     */
    private String deliveryPrice;

    private String address;
    private String org_short_name;

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public void setIsflag(String isflag) {
        this.isflag = isflag;
    }

    public String getIsflag() {
        return isflag;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setInstro(String instro) {
        this.instro = instro;
    }

    public String getInstro() {
        return instro;
    }

    /**
     * Sets only the five listed fields; address and org_short_name stay null until their setters
     * are called.
     */
    public DeliveryWayListEntity(String id, String isflag, String name,
            String instro, String deliveryPrice) {
        super();
        this.id = id;
        this.isflag = isflag;
        this.name = name;
        this.instro = instro;
        this.deliveryPrice = deliveryPrice;
    }

    public DeliveryWayListEntity() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrg_short_name() {
        return org_short_name;
    }

    public void setOrg_short_name(String org_short_name) {
        this.org_short_name = org_short_name;
    }

}
