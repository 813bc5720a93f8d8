/*
 * Prompts about an update for an IUpdateAgent, exposing its Dialog; as an IDownloadAgent it also
 * receives download events.
 */
package com.example.abu.update_library;

import android.app.Dialog;
import android.content.Context;

public interface IUpdatePrompter extends IDownloadAgent {
    void promter(IUpdateAgent mUpdateAgent, boolean hasPermission, OnPromterShowListener listener);
    Dialog getDialog();
    void setContext(Context context);
}
