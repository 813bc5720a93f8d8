// Stand-in for the customer-service SDK's permission-request event
// (com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry), which no registry serves.
package com.qiyukf.unicorn.api.event.entry;

public class RequestPermissionEventEntry {
    private final int scenesType;

    public RequestPermissionEventEntry(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesType() {
        return scenesType;
    }
}
