// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CallParam implements Serializable {
    private final int callType;
    private final String calledAccId;
    private final String callExtraInfo;
    private final HashMap<String, Object> extras;

    private CallParam(Builder builder) {
        callType = builder.callType;
        calledAccId = builder.calledAccId;
        callExtraInfo = builder.callExtraInfo;
        extras = builder.extras;
    }

    public int getCallType() {
        return callType;
    }

    public String getCalledAccId() {
        return calledAccId;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public static class Builder {
        private int callType;
        private String calledAccId;
        private String callExtraInfo;
        private HashMap<String, Object> extras;

        public Builder addExtras(String key, Object value) {
            if (extras == null) {
                extras = new HashMap<>();
            }
            extras.put(key, value);
            return this;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder calledAccId(String calledAccId) {
            this.calledAccId = calledAccId;
            return this;
        }

        public Builder callExtraInfo(String callExtraInfo) {
            this.callExtraInfo = callExtraInfo;
            return this;
        }

        public CallParam build() {
            return new CallParam(this);
        }
    }
}
