// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: starts runtime permission requests and checks permissions.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class AndPermission {

    private static int sRequestCount;

    private AndPermission() {
    }

    /** description tells the user what the permissions are for while the system asks. */
    public static Options with(Context context, String description) {
        return new Options(context, description);
    }

    public static Options with(Fragment fragment, String description) {
        return new Options(fragment.requireContext(), description);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    public static boolean hasPermissions(Context context, String[]... groups) {
        for (String[] permissions : groups) {
            if (!hasPermissions(context, permissions)) {
                return false;
            }
        }
        return true;
    }

    static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** The activity behind context, which receives the answers, or null. */
    static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A key for one registration with an activity's result registry. */
    static synchronized String nextKey() {
        return "com.yanzhenjie.permission#" + (++sRequestCount);
    }

    public static final class Options {
        private final Context context;
        private final String description;

        Options(Context context, String description) {
            this.context = context;
            this.description = description;
        }

        public RuntimeRequest runtime() {
            return new RuntimeRequest(context, description);
        }
    }
}
