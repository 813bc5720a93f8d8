package com.example.abu.update_library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * One update flow: asks the url for the newest version (check), and when there is one that is to
 * be offered, prompts; update() downloads the file, and once it is there, installs it. A failed
 * check or download, and "no newer version", go to the OnFailureListener.
 */
public class UpdateAgent implements IUpdateAgent, ICheckerAgent, IDownloadAgent {
    private final Context mContext;
    private final String mUrl;
    private final boolean mManual;
    private final OnFailureListener mOnFailureListener;
    private final IUpdateChecker mChecker = new UpdateChecker();
    private final IUpdateParser mParser = new DefaultUpdateParser();
    private final IUpdatePrompter mPrompter = new DefaultUpdatePrompter();
    private final IUpdateDownload mDownloader = new DefaultUpdateDownloader();
    private UpdateInfo mInfo;
    private File mFile;
    private boolean mDownloaded;

    /**
     * postData, when not null, is posted to the url. A manual check prompts for every newer version,
     * an automatic one only for those the server says to show.
     */
    public UpdateAgent(Context context, String url, byte[] postData, boolean manual, OnFailureListener listener) {
        mContext = context;
        mUrl = url;
        mManual = manual;
        mOnFailureListener = listener;
        mChecker.setPostData(postData);
    }

    public void check() {
        mChecker.check(this, mUrl);
    }

    @Override
    public void setInfo(String info) {
        mInfo = mParser.parser(info);
        if (!mInfo.hasUpdate) {
            fail(new UpdateError(UpdateError.UPDATE_NO_NEWER, "no newer version"));
            return;
        }
        if (!mInfo.isShow && !mManual) {
            return;
        }
        mPrompter.setContext(mContext);
        mPrompter.promter(this, canInstall(), null);
    }

    @Override
    public UpdateInfo getInfo() {
        return mInfo;
    }

    @Override
    public void update() {
        if (mDownloaded) {
            install();
            return;
        }
        mFile = new File(new File(mContext.getCacheDir(), "update"), "update_" + mInfo.versionName + ".apk");
        mDownloader.download(mContext, this, mInfo.downloadUrl, mFile);
    }

    @Override
    public void cancelUpdate() {
        if (mPrompter.getDialog() != null) {
            mPrompter.getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        mPrompter.onStart();
    }

    @Override
    public void onProgress(int progress) {
        mPrompter.onProgress(progress);
    }

    @Override
    public void onFinish() {
        mDownloaded = true;
        mPrompter.onFinish();
        install();
    }

    @Override
    public void onError(UpdateError error) {
        if (mInfo != null) {
            mPrompter.onError(error);
        }
        fail(error);
    }

    private void fail(UpdateError error) {
        if (mOnFailureListener != null) {
            mOnFailureListener.onFail(error);
        }
    }

    private boolean canInstall() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || mContext.getPackageManager().canRequestPackageInstalls();
    }

    /** Opens the installer on the file; without the right to install, the setting that grants it. */
    private void install() {
        Intent intent;
        if (canInstall()) {
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", mFile);
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + mContext.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
