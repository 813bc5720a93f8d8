/*
 * Stores advertisement image records in the Ad table of the yao.db SQLite database through one
 * shared instance. Callers insert a record, use isAdExists on imgUrl to skip duplicates, and read
 * back the most recent row with queryAdData or getAdLocalPath. The delete methods remove rows that
 * match a local path, rows that match a network URL, or every row.
 */
package com.example.yiyaoguan111.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.AdEntity;

public class AdDao {
    private final SQLiteDatabase database;
    /**
     * volatile lets the outer null check see a fully constructed instance that another thread
     * published.
     */
    private static volatile AdDao adDao;
    private int dbVersion = 1;
    private String tableName = "Ad";

    private AdDao(Context context) {
        MyDataBaseHelper dataBaseHelper = new MyDataBaseHelper(context, "yao.db", null, dbVersion);
        database = dataBaseHelper.getReadableDatabase();
    }

    /**
     * The method is synchronized and also double-checks inside a class lock; only the first
     * caller's context opens the database, and contexts passed on later calls are ignored.
     */
    public static synchronized AdDao getInstance(Context context) {
        if (adDao == null) {
            synchronized (AdDao.class) {
                if (adDao == null) {
                    adDao = new AdDao(context);
                }
            }
        }
        return adDao;
    }

    /**
     * 插入图片数据信息
     */
    public void insertAdData(AdEntity adEntity) {
        // A null entity is ignored rather than inserting an empty row.
        if (adEntity == null)
            return;
        ContentValues values = new ContentValues();
        values.put("adName", adEntity.getAdName());
        values.put("imgUrl", adEntity.getImgUrl());
        values.put("isShare", adEntity.getIsShare());
        values.put("skipUrl", adEntity.getSkipUrl());
        values.put("localUrl", adEntity.getLocalUrl());
        database.insert(tableName, null, values);
    }

    /**
     * 读取最新的数据
     * 返回AdEntity
     */
    public AdEntity queryAdData() {
        // The entity is created up front, so an empty table yields an object with unset fields
        // instead of null.
        AdEntity adEntity = new AdEntity();
        String imgUrl = null;
        String adName = null;
        String skipUrl = null;
        String isShare = null;
        Cursor cursor = database.query(tableName,
                new String[]{"adName",
                        "imgUrl",
                        "isShare",
                        "skipUrl",
                        "localUrl"},
                null, null, null, null, null);
        // The query has no ORDER BY, so the last row in query order is taken as the newest.
        if (cursor.moveToLast()) {
            adName = cursor.getString(0);
            imgUrl = cursor.getString(1);
            isShare = cursor.getString(2);
            skipUrl = cursor.getString(3);
            adEntity.setAdName(adName);
            adEntity.setImgUrl(imgUrl);
            adEntity.setIsShare(isShare);
            adEntity.setSkipUrl(skipUrl);
        }
        cursor.close();
        return adEntity;
    }

    /**
     * 判断广告图片的imgUrl是否存在数据库中,避免相同的图片地址重复插入数据库中
     */
    public boolean isAdExists(String imgUrl) {
        //空数据直接返回
        if (TextUtils.isEmpty(imgUrl))
            return true;
        // An empty or null imgUrl was reported as present above, so callers that insert only when
        // a URL is absent never store a blank URL.
        boolean exist = false;
        Cursor cursor = database.query(tableName,
                new String[]{"imgUrl"},
                "imgUrl=?", new String[]{imgUrl}, null, null, null);
        // Any number of matching rows, including duplicates, counts as present.
        int count = cursor.getCount();
        if (count > 0)
            exist = true;
        cursor.close();
        return exist;
    }

    /**
     * 获取本地的图片地址路径
     */
    public String getAdLocalPath() {
        // Stays the empty string when the table has no rows.
        String localUrl = "";
        Cursor cursor = database.query(tableName,
                new String[]{"localUrl"},
                null, null, null, null, null);
        // Reads localUrl from the last row, the same row that queryAdData treats as newest.
        if (cursor.moveToLast()) {
            localUrl = cursor.getString(0);
        }
        cursor.close();
        return localUrl;
    }

    /**
     * 删除跟本地地址路径相同的广告图片地址在数据库中
     */
    public void deleteByLocalPath(String localPath) {
        database.delete(tableName, "localUrl=?", new String[]{localPath});
    }

    /**
     * 根据imgUrl网络图片路径地址删除数据库中对应广告数据
     */
    public void deleteByImgUrl(String imgUrl) {
        // Null or empty URLs are ignored, so this method never deletes a row with a blank imgUrl.
        if (TextUtils.isEmpty(imgUrl))
            return;
        database.delete(tableName, "imgUrl=?", new String[]{imgUrl});
    }

    /**
     * 删除整张广告表中的所有数据
     */
    public void deleteAllData() {
        // A null where clause deletes every row in the table.
        database.delete(tableName, null, null);
    }

}
