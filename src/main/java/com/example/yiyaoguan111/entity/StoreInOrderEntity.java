/*
 * Models a store order list response: a status code and message, plus a list of ShopOrder, each of
 * which has one Orderitem describing a product. ShopOrder and Orderitem are non-static inner
 * classes, so every instance is tied to an enclosing StoreInOrderEntity and holds a hidden
 * reference to it. All values are strings, including amounts, quantities and dates.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class StoreInOrderEntity {

    private String message;
    private String statusCode;
    /**
     * Null until set, because nothing here starts it as an empty list, so callers that iterate
     * over it must check for null first.
     */
    private List<ShopOrder> shopOrderList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<ShopOrder> getShopOrderList() {
        return shopOrderList;
    }

    public void setShopOrderList(List<ShopOrder> shopOrderList) {
        this.shopOrderList = shopOrderList;
    }

    /**
     * Because this is an inner class, a ShopOrder can only be created with an outer instance, for
     * example entity.new ShopOrder(), and it keeps that outer object reachable for as long as it
     * lives.
     */
    public class ShopOrder {
        private String org_short_name;
        private String order_status;
        private String orderId;
        /**
         * 创建时间
         */
        private String create_date;
        /**
         * 应付金额
         */
        private String payable_amount;
        /**
         * 订单列表中商品详情
         */
        private Orderitem orderItem;
        /**
         * 取药码
         */
        private String validatecode;
        /**
         * 是否已经评论
         */
        private String isEvaluate;
        private String shoptype;

        /**
         * goodsCount is a separate string, while orderItem holds a single Orderitem, so the count
         * is carried as given rather than derived from orderItem.
         */
        private String goodsCount;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(String payable_amount) {
            this.payable_amount = payable_amount;
        }

        public String getValidatecode() {
            return validatecode;
        }

        public void setValidatecode(String validatecode) {
            this.validatecode = validatecode;
        }

        public String getOrg_short_name() {
            return org_short_name;
        }

        public void setOrg_short_name(String org_short_name) {
            this.org_short_name = org_short_name;
        }

        /**
         * This class defines no values for the status string, so checks against it are plain
         * string comparisons.
         */
        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public Orderitem getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(Orderitem orderItem) {
            this.orderItem = orderItem;
        }
    }

    /**
     * This is also an inner class, so building one needs an enclosing StoreInOrderEntity, for
     * example entity.new Orderitem(), even though it is a ShopOrder that refers to it.
     */
    public class Orderitem{
        /**
         * 药品图片
         */
        private String abbreviation_picture;

        /**
         * 药品商品单价
         */
        private String price;
        /**
         * price and quantity are both strings, so a line total needs each parsed; for example,
         * "12.50" and "2" give 25.00. Non-numeric text makes the parse throw.
         */
        private String quantity;

        /**
         * 商品名称
         */
        private String short_name;

        /**
         * 商品规格
         */
        private String spec;

        public String getAbbreviation_picture() {
            return abbreviation_picture;
        }

        public void setAbbreviation_picture(String abbreviation_picture) {
            this.abbreviation_picture = abbreviation_picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }

}
