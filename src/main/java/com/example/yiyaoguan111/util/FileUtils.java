/*
 * Checks whether a path exists, and writes bitmaps as JPEG files at quality 90 into a Photo_LJ
 * folder on external storage, creating that folder when needed.
 */
package com.example.yiyaoguan111.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of taken photos.
 */
public class FileUtils {

    // Folder the taken photos are saved in.
    private static final String SDPATH = Environment.getExternalStorageDirectory() + "/Photo_LJ/";

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Saves bm as SDPATH/fileName.JPEG. */
    public static void saveBitmap(Bitmap bm, String fileName) {
        if (bm == null) {
            return;
        }
        File dir = new File(SDPATH);
        // Gives up silently when the folder neither exists nor can be made; an existing folder is
        // reused.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, fileName + ".JPEG");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            // A write failure is only logged, so the caller gets no sign of it.
            e.printStackTrace();
        }
    }
}
