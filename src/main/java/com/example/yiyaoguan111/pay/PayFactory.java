/*
 * Maps a payment type code from "1" to "4" to a new client instance for that method.
 */
package com.example.yiyaoguan111.pay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayFactory {
    public static final String ALIPAY = "1";
    public static final String WXPAY = "2";
    public static final String YKTPAY = "3";
    public static final String POSTCARD = "4";

    /**
     * Source-only marker that tags string parameters expected to be one of the codes above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
    }

    /**
     * Each call returns a fresh client. Any code other than the four constants returns null, so
     * callers must check the result.
     */
    public static IPayClient getClient(@PayType String payType) {
        switch (payType) {
            case ALIPAY:
                return new AlipayClient();
            case WXPAY:
                return new WXPayClient();
            case YKTPAY:
                return new YKTPayClient();
            case POSTCARD:
                return new PostCardPayClient();
        }
        return null;
    }
}
