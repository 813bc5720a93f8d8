// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallInfo {
    public final String callId;
    public final String otherAccId;
    public final int callType;

    public NECallInfo(String callId, String otherAccId, int callType) {
        this.callId = callId;
        this.otherAccId = otherAccId;
        this.callType = callType;
    }
}
