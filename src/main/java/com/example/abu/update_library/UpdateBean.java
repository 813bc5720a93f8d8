package com.example.abu.update_library;

/**
 * The server's answer to a version check, as read by DefaultUpdateParser ("1" means yes).
 */
public class UpdateBean {
    private String isnew;
    private String isupgrade;
    private String isNotify;
    private String info;
    private String url;
    private String versionNew;

    public String getIsnew() {
        return isnew;
    }

    public String getIsupgrade() {
        return isupgrade;
    }

    public String getIsNotify() {
        return isNotify;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionNew() {
        return versionNew;
    }
}
