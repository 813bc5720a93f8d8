/*
 * Told when a prompt dialog is shown, fails to show, or is cancelled.
 */
package com.example.abu.update_library;

import androidx.appcompat.app.AlertDialog;

public interface OnPromterShowListener {
    void onPromterShow(AlertDialog dialog);

    void onPromterShowFail();

    void onPromterCancel();
}
