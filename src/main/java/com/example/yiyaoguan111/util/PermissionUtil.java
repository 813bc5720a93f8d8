/*
 * Wraps AndPermission runtime requests so that each outcome reaches one listener, whose default
 * methods route the list callbacks to simpler no-argument ones. Both requestPermission overloads
 * build the same request; they differ only in whether it starts from a context or from a fragment.
 * On denial, both tell the listener first and, when showSetting is set, then offer the settings
 * page. lazyRequestPermission adds a once-only gate, stored under a preference key, and an
 * optional explaining dialog before it hands off to requestPermission.
 */
package com.example.yiyaoguan111.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.dialogmanager.CommonDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests with one listener for every outcome. After a denial it can offer
 * the app's settings page.
 */
public class PermissionUtil {

    /**
     * Outcomes of a request. grantePermission and denyPermission fall back to onGranted and
     * onDenied, so a listener implements only the callbacks it needs.
     */
    public interface PermissionHandlerLinster {
        /**
         * Overriding grantePermission replaces this fallback, so onGranted then runs only if the
         * override calls it.
         */
        default void grantePermission(List<String> permissions) {
            onGranted();
        }

        default void denyPermission(List<String> permissions) {
            onDenied();
        }

        /** The user came back from the settings page. */
        default void settingPermission() {
        }

        /** The user declined to open the settings page. */
        default void cancelSettingPermission() {
        }

        default void onGranted() {
        }

        default void onDenied() {
        }
    }

    /**
     * Asks for permissions; content explains what they are for. With showSetting, a denial is
     * followed by the offer to open the settings page.
     */
    public static void requestPermission(final Context context, final String content, final boolean showSetting,
                                         final PermissionHandlerLinster listener, final String... permissions) {
        AndPermission.with(context, content)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> granted) {
                        listener.grantePermission(granted);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> denied) {
                        listener.denyPermission(denied);
                        // denyPermission runs before the dialog, so the listener already knows of
                        // the denial when the settings offer appears. The dialog later reports
                        // again through settingPermission or cancelSettingPermission.
                        if (showSetting) {
                            showSettingDialog(context, context, content, denied, listener);
                        }
                    }
                })
                .start();
    }

    /** As above, asked from fragment. */
    public static void requestPermission(final Context context, final String content, final Fragment fragment, final boolean showSetting,
                                         final PermissionHandlerLinster listener, final String... permissions) {
        AndPermission.with(fragment, content)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> granted) {
                        listener.grantePermission(granted);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> denied) {
                        listener.denyPermission(denied);
                        if (showSetting) {
                            // The fragment is passed as owner, so the settings page is opened from
                            // the fragment as well.
                            showSettingDialog(context, fragment, content, denied, listener);
                        }
                    }
                })
                .start();
    }

    /**
     * Asks only once: granted permissions go straight to the listener; when the user was asked
     * before under isAllowKey, the missing permissions count as denied without asking again.
     * Otherwise builder's dialog, when given, explains the request first and its positive button
     * starts it.
     */
    public static void lazyRequestPermission(final Activity activity, final String dialogMsg, String isAllowKey,
                                             CommonDialog.Builder builder, final boolean showSetting,
                                             final PermissionHandlerLinster listener, final String... permissions) {
        // When everything is already granted, the listener gets the whole list at once and no key
        // is read or written.
        if (AndPermission.hasPermissions(activity, permissions)) {
            listener.grantePermission(Arrays.asList(permissions));
            return;
        }
        // A null or empty key turns the once-only gate off, so every call may ask.
        if (!TextUtils.isEmpty(isAllowKey)) {
            // A stored true means the user was asked before. The whole requested list, not only
            // the missing permissions, goes to denyPermission.
            if (CacheUtils.getBoolean(activity, isAllowKey, false)) {
                listener.denyPermission(Arrays.asList(permissions));
                return;
            }
            // Marked before anything is shown, so even if the user dismisses the explaining dialog
            // or the system prompt, the next call with this key is denied without asking.
            CacheUtils.putBoolean(activity, isAllowKey, true);
        }
        if (builder == null) {
            requestPermission(activity, dialogMsg, showSetting, listener, permissions);
            return;
        }
        builder.setButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog_positive view starts the request. Any other clicked view counts
                // as a denial, with no settings offer.
                if (v.getId() == R.id.dialog_positive) {
                    requestPermission(activity, dialogMsg, showSetting, listener, permissions);
                } else {
                    listener.denyPermission(Arrays.asList(permissions));
                }
            }
        });
        builder.create().show();
    }

    private static void showSettingDialog(final Context context, final Object owner, final String content,
                                          List<String> denied, final PermissionHandlerLinster listener) {
        // Permission.transformText turns the denied permission strings into readable names, placed
        // one per line in the message.
        List<String> permissionNames = Permission.transformText(context, denied);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        // Not cancelable, so the dialog ends only through a button. Cancel reports
        // cancelSettingPermission at once; the settings button reports settingPermission when the
        // user comes back.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Setting.Action comeback = new Setting.Action() {
                            @Override
                            public void onAction() {
                                listener.settingPermission();
                            }
                        };
                        // A fragment owner opens the settings page through the fragment. Any other
                        // owner, including the context passed by the first overload, uses the
                        // context.
                        if (owner instanceof Fragment) {
                            AndPermission.with((Fragment) owner, content).runtime().setting().onComeback(comeback).start();
                        } else {
                            AndPermission.with(context, content).runtime().setting().onComeback(comeback).start();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancelSettingPermission();
                    }
                })
                .show();
    }
}
