/*
 * Copies the three fields out of the Alipay result map at construction. A null map leaves all
 * three null, and toString then prints null for each.
 */
package com.example.yiyaoguan111.util;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back: resultStatus, result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * Only the status has a getter; result and memo appear only through toString.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
