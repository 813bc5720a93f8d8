// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: one runtime request. Granted permissions go straight to
// onGranted; the rest are asked of the activity (after the rationale, for permissions the user
// denied before) and the answer goes to onGranted or onDenied.
package com.yanzhenjie.permission;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RuntimeRequest {

    private final Context context;
    private final String description;
    private final List<String> permissions = new ArrayList<>();
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    RuntimeRequest(Context context, String description) {
        this.context = context;
        this.description = description;
    }

    public RuntimeRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public RuntimeRequest permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public RuntimeRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public RuntimeRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public RuntimeRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    /** Opens the app's settings page. */
    public Setting setting() {
        return new Setting(context);
    }

    public void start() {
        final List<String> missing = AndPermission.denied(context, permissions.toArray(new String[0]));
        if (missing.isEmpty()) {
            dispatchGranted();
            return;
        }
        final ComponentActivity activity = AndPermission.findActivity(context);
        // Without a ComponentActivity behind the context, the request is denied at once here,
        // where the library asks through an activity of its own and so works from any context.
        if (activity == null) {
            dispatchDenied(missing);
            return;
        }
        boolean deniedBefore = false;
        for (String permission : missing) {
            deniedBefore |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (rationale == null || !deniedBefore) {
            ask(activity, missing);
            return;
        }
        rationale.showRationale(context, missing, new RequestExecutor() {
            @Override
            public void execute() {
                ask(activity, missing);
            }

            @Override
            public void cancel() {
                dispatchDenied(missing);
            }
        });
    }

    private void ask(ComponentActivity activity, List<String> missing) {
        if (!TextUtils.isEmpty(description)) {
            Toast.makeText(context, description, Toast.LENGTH_LONG).show();
        }
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register(AndPermission.nextKey(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher.get(0).unregister();
                        List<String> stillMissing = AndPermission.denied(context, permissions.toArray(new String[0]));
                        if (stillMissing.isEmpty()) {
                            dispatchGranted();
                        } else {
                            dispatchDenied(stillMissing);
                        }
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void dispatchGranted() {
        if (granted != null) {
            granted.onAction(permissions);
        }
    }

    private void dispatchDenied(List<String> missing) {
        if (denied != null) {
            denied.onAction(missing);
        }
    }
}
