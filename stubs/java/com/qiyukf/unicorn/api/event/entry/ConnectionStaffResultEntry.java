// Stand-in for the customer-service SDK's agent-connection event
// (com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry), which no registry serves.
package com.qiyukf.unicorn.api.event.entry;

public class ConnectionStaffResultEntry {
    private final int code;

    public ConnectionStaffResultEntry(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
