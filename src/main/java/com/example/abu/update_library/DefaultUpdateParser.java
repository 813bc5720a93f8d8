/*
 * Parses an update-check response as JSON into an UpdateBean with Gson and copies its fields into
 * a new UpdateInfo, which is returned even when parsing fails partway.
 */
package com.example.abu.update_library;

import com.google.gson.Gson;

public class DefaultUpdateParser implements IUpdateParser {

    @Override
    public UpdateInfo parser(String response) {
        UpdateInfo mUpdateInfo = new UpdateInfo();
        try {
            UpdateBean updateBean = new Gson().fromJson(response, UpdateBean.class);
            mUpdateInfo.updateTitle = "发现新版本";
            // Each flag is true only for the exact string "1"; null or any other value gives
            // false.
            mUpdateInfo.hasUpdate = "1".equals(updateBean.getIsnew());
            mUpdateInfo.isForced = "1".equals(updateBean.getIsupgrade());
            mUpdateInfo.isShow = "1".equals(updateBean.getIsNotify());
            mUpdateInfo.updateContent = updateBean.getInfo();
            mUpdateInfo.downloadUrl = updateBean.getUrl();
            // Dots are removed, so "1.2.3" becomes "123".
            mUpdateInfo.versionName = updateBean.getVersionNew().replace(".", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mUpdateInfo;
    }

}
