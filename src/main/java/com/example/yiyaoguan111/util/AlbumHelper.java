/*
 * Reads the device's gallery pictures from the MediaStore images table and groups them into folder
 * buckets, cached in one shared instance. init must run before the first getImagesBucketList,
 * because buildBuckets queries through the resolver it stores. The query is sorted newest-modified
 * first, so folders appear in the order of their newest picture, and each folder's list keeps that
 * order. Later calls return the cached folders unless refresh asks for a new query.
 */
package com.example.yiyaoguan111.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the pictures of the device's gallery, grouped by folder.
 */
public class AlbumHelper {

    private static AlbumHelper instance;

    private ContentResolver resolver;
    /**
     * Keyed by bucket id; LinkedHashMap keeps first-insertion order, which is the order the query
     * produced.
     */
    private final Map<String, ImageBucket> buckets = new LinkedHashMap<>();
    private boolean loaded;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * Only the first resolver is kept; later calls with another context change nothing.
     */
    public void init(Context context) {
        if (resolver == null) {
            resolver = context.getContentResolver();
        }
    }

    /** The folders with their pictures, newest first; refresh reads the gallery again. */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !loaded) {
            buildBuckets();
        }
        return new ArrayList<>(buckets.values());
    }

    private void buildBuckets() {
        buckets.clear();
        // The column order fixes the cursor indexes read below: 0 is the id, 1 the file path, 2
        // the bucket id and 3 the folder name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(2);
                    ImageBucket bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new ImageBucket();
                        bucket.bucketName = cursor.getString(3);
                        buckets.put(bucketId, bucket);
                    }
                    ImageItem item = new ImageItem();
                    item.imageId = cursor.getString(0);
                    item.imagePath = cursor.getString(1);
                    bucket.imageList.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        // Set even when the query returned no cursor, so an empty result stays cached until a
        // refresh.
        loaded = true;
    }
}
