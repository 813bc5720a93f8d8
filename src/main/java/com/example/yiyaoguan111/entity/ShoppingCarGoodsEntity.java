/*
 * Describes one cart line: product identity, name, spec and image, the price fields, quantity,
 * stock and purchase limit, the activity link, and check and shelf state. Money and limit values
 * are strings, while counts and flags are ints or longs. Comparing quantity with limit_buy_num or
 * hasBuyedNum therefore means parsing the strings first.
 */
package com.example.yiyaoguan111.entity;

/**
 * 购物车GoodsEntity实体类
 *
 */
public class ShoppingCarGoodsEntity{

    /**
     * 已经购买数量
     */
    private String hasBuyedNum;
    /**
     * Held as text like price and activity_price. Nothing in this class derives one from another,
     * so all three come exactly as set.
     */
    private String oldPrice;
    /**
     * 促销价
     */
    private String activity_price;
    /**
     * 商品编号
     */
    private String goodsno;
    /**
     * 折扣
     */
    private String dazhe;
    /**
     * 限购数量
     */
    private String limit_buy_num;

    /**
     * 商品价格
     */
    private String price;

    /**
     * 是否O2O
     */
    private int isO2O;

    /**
     * This is a string, while ShoppingCarNewJoinActivityerEntity keys its group by a long
     * activity_id, so matching a line to its group needs a conversion.
     */
    private String activity_id;
    /**
     * cartItemId and productid are longs that default to 0 when never set, so 0 cannot be told
     * apart from a missing value.
     */
    private long cartItemId;
    private long productid;
    private String product_name;
    /**
     * activity_status, quantity, checked and stock are ints that default to 0, and this class
     * defines no meaning for their other values.
     */
    private int activity_status;
    private int quantity;
    private String guige;
    private int checked;
    private String imgurl;
    private int stock;
    /**
     * Unlike checked and activity_status, shelf state is a string, so it is compared as text
     * rather than as a number.
     */
    private String shelfStatus;

    public String getHasBuyedNum() {
        return hasBuyedNum;
    }

    public void setHasBuyedNum(String hasBuyedNum) {
        this.hasBuyedNum = hasBuyedNum;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public void setGoodsno(String goodsno) {
        this.goodsno = goodsno;
    }

    public String getDazhe() {
        return dazhe;
    }

    public void setDazhe(String dazhe) {
        this.dazhe = dazhe;
    }

    public String getLimit_buy_num() {
        return limit_buy_num;
    }

    public void setLimit_buy_num(String limit_buy_num) {
        this.limit_buy_num = limit_buy_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsO2O() {
        return isO2O;
    }

    public void setIsO2O(int isO2O) {
        this.isO2O = isO2O;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public long getProductid() {
        return productid;
    }

    public void setProductid(long productid) {
        this.productid = productid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }
}
