/*
 * Shows a dialog that must be answered, listing the requested permissions by readable name, and
 * hands the user's choice back to the permission library through the RequestExecutor it passes in.
 * Since the dialog cannot be dismissed any other way, the pending request waits until one of the
 * two buttons is pressed.
 */
package com.example.yiyaoguan111.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.example.yiyaoguan111.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Explains why the permissions are asked for again after a denial, then asks again or stops.
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // The raw permission strings become display names, which are joined one per line into the
        // single format argument of the rationale message.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        // With cancelling turned off, the back key and outside touches cannot close the dialog, so
        // the user has to choose between the two buttons.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resumes the paused request so that the permissions are asked for again.
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the request without asking for the permissions again.
                        executor.cancel();
                    }
                })
                .show();
    }
}
