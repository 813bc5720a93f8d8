/*
 * Holds a message, a status code and a RemoteInfo object carrying inquiryId, remoteUrl and storeId
 * strings. Unlike most classes in this package, it does not implement Serializable.
 */
package com.example.yiyaoguan111.entity;

/**
 * 获取视频的url
 */

public class GetSmartScreenUrlEntity {

    private RemoteInfo remoteInfo;
    private String message;
    private String statusCode;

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

    public RemoteInfo getRemoteInfo() {
        return remoteInfo;
    }

    public void setRemoteInfo(RemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }

    /**
     * RemoteInfo is a non-static inner class, so each instance needs an enclosing
     * GetSmartScreenUrlEntity and is created as outer.new RemoteInfo(); its implicit constructor
     * takes that outer object as a hidden argument.
     */
    public class RemoteInfo {

        private String inquiryId;
        private String remoteUrl;
        private String storeId;

        public String getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public String getRemoteUrl() {
            return remoteUrl;
        }

        public void setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
