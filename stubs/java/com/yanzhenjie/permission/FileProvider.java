// Stand-in for the permission library (com.yanzhenjie.permission) in the changed form this app
// calls, which no registry serves: its FileProvider is androidx's.
package com.yanzhenjie.permission;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider extends androidx.core.content.FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
