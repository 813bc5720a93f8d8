/*
 * execute() runs onPreExecute (agent.onStart) on the main thread, streams the body to the file in
 * doInBackground, and reports through onProgressUpdate and onPostExecute back on the main thread.
 * doInBackground returns null on success and an UpdateError naming the failed step otherwise;
 * onPostExecute maps these to onFinish or onError.
 */
package com.example.abu.update_library;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one url into one file in the background, telling the agent of the start, the progress
 * in percent, the end, or the error.
 */
public class UpdateDownloader extends AsyncTask<Void, Integer, UpdateError> {
    private final Context mContext;
    private final IDownloadAgent mAgent;
    private final String mUrl;
    private final File mFile;

    public UpdateDownloader(Context context, IDownloadAgent agent, String url, File file) {
        mContext = context;
        mAgent = agent;
        mUrl = url;
        mFile = file;
    }

    @Override
    protected void onPreExecute() {
        mAgent.onStart();
    }

    @Override
    protected UpdateError doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new UpdateError(UpdateError.DOWNLOAD_HTTP_STATUS, "HTTP " + status);
            }
            // getContentLength gives -1 when the server sends no length, and then no progress is
            // published at all.
            long total = connection.getContentLength();
            File parent = mFile.getParentFile();
            // The directory is made on demand; failing to make it is a disk error, not a network
            // one.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return new UpdateError(UpdateError.DOWNLOAD_DISK_IO, "cannot create " + parent);
            }
            InputStream in = connection.getInputStream();
            OutputStream out;
            try {
                out = new FileOutputStream(mFile);
            } catch (IOException e) {
                // The input is closed here because the finally below only covers the streams once
                // both are open.
                in.close();
                return new UpdateError(UpdateError.DOWNLOAD_DISK_IO, e.getMessage());
            }
            try {
                byte[] buffer = new byte[8192];
                long read = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // After cancel AsyncTask calls onCancelled instead of onPostExecute, so the
                    // agent gets neither onFinish nor onError, and the file is left partly
                    // written.
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // Computed in long to avoid overflow; e.g. 5,000 of 20,000 bytes read
                        // gives 25.
                        int progress = (int) (read * 100 / total);
                        // Publishes only when the whole percent changes, so a large file with many
                        // 8 KB reads sends each value at most once.
                        if (progress != last) {
                            last = progress;
                            publishProgress(progress);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return null;
        } catch (IOException e) {
            return new UpdateError(UpdateError.DOWNLOAD_NETWORK_IO, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        mAgent.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(UpdateError error) {
        if (error == null) {
            mAgent.onFinish();
        } else {
            mAgent.onError(error);
        }
    }
}
