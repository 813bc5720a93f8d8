// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallEndInfo {
    public static final int REASON_CANCELED = 1;
    public static final int REASON_TIMEOUT = 2;
    public static final int REASON_HANGUP = 3;

    public final int reasonCode;
    public final String message;

    public NECallEndInfo(int reasonCode, String message) {
        this.reasonCode = reasonCode;
        this.message = message;
    }
}
