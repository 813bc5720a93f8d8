/*
 * check runs the request on an AsyncTask whose background step returns either the response text or
 * an UpdateError, and whose main-thread step hands the first to agent.setInfo and the second to
 * agent.onError. The post data decides the method when the task runs, so setPostData must come
 * before check to take effect.
 */
package com.example.abu.update_library;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the url for the newest version in the background: a POST of the post data when some is set,
 * else a GET. The answer's text goes to the agent's setInfo, a failure to its onError.
 */
public class UpdateChecker implements IUpdateChecker {
    private byte[] mPostData;

    @Override
    public void setPostData(byte[] data) {
        mPostData = data;
    }

    @Override
    public void check(final ICheckerAgent agent, final String url) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // With no post data no method is set, so the connection keeps its default GET.
                    if (mPostData != null) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = connection.getOutputStream();
                        out.write(mPostData);
                        out.close();
                    }
                    // getResponseCode sends the request; any status but 200, even another 2xx,
                    // counts as a failure.
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        return new UpdateError(UpdateError.CHECK_HTTP_STATUS, "HTTP " + status);
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    // The whole body is buffered in memory and decoded as UTF-8.
                    return body.toString("UTF-8");
                } catch (IOException e) {
                    return new UpdateError(UpdateError.CHECK_NETWORK_IO, e.getMessage());
                } finally {
                    // Runs on every return path, the error ones included.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Any result that is not an UpdateError is the body string from doInBackground.
                if (result instanceof UpdateError) {
                    agent.onError((UpdateError) result);
                } else {
                    agent.setInfo((String) result);
                }
            }
        }.execute();
    }
}
