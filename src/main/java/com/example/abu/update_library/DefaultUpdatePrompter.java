/*
 * promter builds the dialog and keeps its three action views in fields; the agent's download
 * callbacks then swap which of them shows. All three call the same agent.update(), so a tap's
 * effect depends on the agent's state, not the button. Each callback returns early while promter
 * has built no views.
 */
package com.example.abu.update_library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The update dialog (dialog_layout): title and content of the new version, "update" to download,
 * "cancel" unless the update is forced. While downloading, the update button shows the progress;
 * when done, the install button; after a failure, the retry button.
 */
public class DefaultUpdatePrompter implements IUpdatePrompter {
    private Context mContext;
    private IUpdateAgent mAgent;
    private AlertDialog mDialog;
    private TextView mSure;
    private TextView mInstall;
    private TextView mRestart;

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public Dialog getDialog() {
        return mDialog;
    }

    @Override
    public void promter(final IUpdateAgent agent, boolean hasPermission, OnPromterShowListener listener) {
        mAgent = agent;
        // Only a live Activity can host the dialog; any other context fails through the listener
        // and builds no views.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            if (listener != null) {
                listener.onPromterShowFail();
            }
            return;
        }
        UpdateInfo info = agent.getInfo();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null);
        ((TextView) view.findViewById(R.id.tv_update_content_title)).setText(info.updateTitle);
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(info.updateContent);
        mSure = view.findViewById(R.id.tv_sure);
        mInstall = view.findViewById(R.id.tv_install);
        mRestart = view.findViewById(R.id.tv_restart);
        mInstall.setText(hasPermission ? "立即安装" : "允许安装并安装");
        View cancel = view.findViewById(R.id.tv_cancel);
        // A forced update hides cancel and makes the dialog non-cancelable, so the back key and
        // touches outside cannot dismiss it.
        cancel.setVisibility(info.isForced ? View.GONE : View.VISIBLE);
        mDialog = new AlertDialog.Builder(mContext).setView(view).setCancelable(!info.isForced).create();
        View.OnClickListener update = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgent.update();
            }
        };
        mSure.setOnClickListener(update);
        mInstall.setOnClickListener(update);
        mRestart.setOnClickListener(update);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog through the agent; a download already running
                // is not stopped by this call.
                mAgent.cancelUpdate();
            }
        });
        mDialog.show();
        if (listener != null) {
            listener.onPromterShow(mDialog);
        }
    }

    @Override
    public void onStart() {
        if (mSure == null) {
            return;
        }
        mSure.setVisibility(View.VISIBLE);
        // Disabled while downloading so further taps cannot start the download again; onProgress
        // then replaces the text with the percent.
        mSure.setEnabled(false);
        mSure.setText("正在下载 0%");
        mRestart.setVisibility(View.GONE);
        mInstall.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress) {
        // Only the text changes here; visibility stays as onStart left it.
        if (mSure != null) {
            mSure.setText("正在下载 " + progress + "%");
        }
    }

    @Override
    public void onFinish() {
        if (mSure == null) {
            return;
        }
        // Hiding the progress view reveals the install button, which calls update() again; the
        // agent then installs instead of downloading.
        mSure.setVisibility(View.GONE);
        mInstall.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(UpdateError error) {
        if (mSure == null) {
            return;
        }
        // After a failure only the retry button shows; it calls update(), which starts the
        // download anew.
        mSure.setVisibility(View.GONE);
        mRestart.setVisibility(View.VISIBLE);
    }
}
