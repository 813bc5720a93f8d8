/*
 * Downloads a URL into a file, reporting progress through an IDownloadAgent.
 */
package com.example.abu.update_library;

import android.content.Context;

import java.io.File;

public interface IUpdateDownload {
    void download(Context mContext, IDownloadAgent mDownloadAgent, String mUrl, File file);
}
