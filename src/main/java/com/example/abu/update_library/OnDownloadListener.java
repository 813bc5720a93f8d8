package com.example.abu.update_library;

/**
 * Download lifecycle callbacks: start, progress as an int, then finish.
 */
public interface OnDownloadListener {

    /**
     * 下载开始
     */
    void onStart();

    /**
     * 下载进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onFinish();

}
