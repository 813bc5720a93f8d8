/*
 * Inserts a new entry into the MediaStore images collection, then copies the input stream into it.
 * The MIME type and the file extension come from the media type. On Android Q and later, the entry
 * goes under the Pictures relative path. If copying fails, the inserted entry is deleted again,
 * and the failure is thrown as an unchecked exception.
 */
package com.example.yiyaoguan111.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;

/**
 * Saves pictures into the device's gallery.
 */
public class ImageSaveUtil {

    /**
     * Writes the picture read from input into the gallery's Pictures folder, with the type given
     * by mediaType (JPEG when there is none). Failures are thrown as IllegalStateException.
     */
    public static void saveImage(Context context, InputStream input, MediaType mediaType) {
        // Any non-image type, such as application/octet-stream, is replaced by image/jpeg.
        String mime = mediaType != null && "image".equals(mediaType.type()) ? mediaType.type() + "/" + mediaType.subtype() : "image/jpeg";
        // The extension is the subtype: image/png gives png, so the name becomes IMG_ plus the
        // current milliseconds plus .png.
        String extension = mime.substring(mime.indexOf('/') + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Q on, so older versions leave it out.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("图片保存失败");
        }
        // Both the given input and the output are closed here, on success and on failure alike, so
        // callers must not reuse input.
        try (InputStream in = input; OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Removes the entry inserted above, so a failed copy leaves no empty gallery item.
            resolver.delete(uri, null, null);
            throw new IllegalStateException("图片保存失败", e);
        }
    }
}
