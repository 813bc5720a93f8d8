/*
 * Implements IUpdateDownload by creating a new UpdateDownloader per call with the given context,
 * agent, URL and file, then starting it with execute.
 */
package com.example.abu.update_library;

import android.content.Context;

import java.io.File;

public class DefaultUpdateDownloader implements IUpdateDownload {

    @Override
    public void download(Context context, IDownloadAgent agent, String url, File file) {
        UpdateDownloader downloader = new UpdateDownloader(context, agent, url, file);
        downloader.execute();
    }

}
