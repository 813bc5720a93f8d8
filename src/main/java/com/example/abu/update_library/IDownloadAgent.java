/*
 * Adds error reporting to OnDownloadListener's start, progress and finish callbacks.
 */
package com.example.abu.update_library;

public interface IDownloadAgent extends OnDownloadListener {
    void onError(UpdateError error);
}
