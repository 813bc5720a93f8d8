package com.example.abu.update_library;

/**
 * What a version check found: whether there is a newer build, how it is offered and where to get it.
 */
public class UpdateInfo {
    public boolean hasUpdate;
    public boolean isForced;
    public boolean isShow;
    public String updateTitle;
    public String updateContent;
    public String downloadUrl;
    public String versionName;
}
