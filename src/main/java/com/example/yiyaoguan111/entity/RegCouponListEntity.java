/*
 * Models a response holding msg, code and a list of RegCoupon items. RegCoupon is both
 * Serializable and Parcelable. Gson's @SerializedName lets its amount, name and validTime fields
 * be filled from any of several JSON keys. Its Parcel constructor and writeToParcel must handle
 * the fields in the same order.
 */
package com.example.yiyaoguan111.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegCouponListEntity implements Serializable {

	private static final long serialVersionUID = 9030988960681057694L;

    private String msg;
    private String code;
    /**
     * Serializing this object also needs the concrete list type and every RegCoupon in it to be
     * serializable.
     */
    private List<RegCoupon> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<RegCoupon> getData() {
        return data;
    }

    public void setData(List<RegCoupon> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and unparceled without an enclosing RegCouponListEntity
     * instance.
     */
    public static class RegCoupon implements Parcelable, Serializable {
        /**
         * Gson reads this from either "amount" or "price" and writes it back as "amount"; if a
         * document has both keys, the value read last is kept.
         */
        @SerializedName(value = "amount", alternate = {"price"})
        private String amount; // 金额
        @SerializedName(value = "name", alternate = {"coupon_name"})
        private String name; // 描述
        /**
         * Accepts any of three JSON keys; when more than one appears, the last one Gson reads
         * overwrites the earlier ones.
         */
        @SerializedName(value = "validTime", alternate = {"end_time", "available_to"})
        private String validTime; // 有效截止日期
        /**
         * prod_scope and activity_link have no annotation, so their JSON keys follow the Gson
         * instance's field naming.
         */
        private String prod_scope; // 商品范围
        private String activity_link; // 链接
        /**
         * An int, so a coupon never given a value keeps 0, and it travels through the Parcel with
         * writeInt and readInt rather than as a string.
         */
        private int min_usign_amount; // 最小可使用额度

        /**
         * Android calls createFromParcel to rebuild a RegCoupon, which hands off to the Parcel
         * constructor; newArray only allocates an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<RegCoupon> CREATOR = new Parcelable.Creator<RegCoupon>() {

            @Override
            public RegCoupon createFromParcel(Parcel source) {
                return new RegCoupon(source);
            }

            @Override
            public RegCoupon[] newArray(int size) {
                return new RegCoupon[size];
            }

        };

        // 读取顺序须与 writeToParcel 的写入顺序一致
        protected RegCoupon(Parcel in) {
            activity_link = in.readString();
            amount = in.readString();
            name = in.readString();
            prod_scope = in.readString();
            validTime = in.readString();
            min_usign_amount = in.readInt();
        }

        public String getActivity_link() {
            return activity_link;
        }

        public void setActivity_link(String activity_link) {
            this.activity_link = activity_link;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProd_scope() {
            return prod_scope;
        }

        public void setProd_scope(String prod_scope) {
            this.prod_scope = prod_scope;
        }

        public String getValidTime() {
            return validTime;
        }

        public int getMin_usign_amount() {
            return min_usign_amount;
        }

        public void setMin_usign_amount(int min_usign_amount) {
            this.min_usign_amount = min_usign_amount;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Writes five strings and then one int in this exact sequence, and the Parcel constructor
         * reads them back by position. Adding or reordering a field on one side only shifts every
         * later value; for example, swapping amount and name here alone would show the amount as
         * the name after unparceling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(activity_link);
            dest.writeString(amount);
            dest.writeString(name);
            dest.writeString(prod_scope);
            dest.writeString(validTime);
            dest.writeInt(min_usign_amount);
        }

        /**
         * Returns 0 because writeToParcel writes no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
