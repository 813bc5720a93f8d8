// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.kit.call.p2p.model;

public final class NECallType {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;

    private NECallType() {
    }
}
