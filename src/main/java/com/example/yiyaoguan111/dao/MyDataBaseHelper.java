/*
 * Creates the Ad table, with an autoincrement id and five text columns, when SQLiteOpenHelper
 * first creates the database.
 */
package com.example.yiyaoguan111.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's local database and creates the Ad table that AdDao reads and writes.
 */
public class MyDataBaseHelper extends SQLiteOpenHelper {

    private static final String CREATE_AD = "create table if not exists Ad ("
            + "id integer primary key autoincrement, "
            + "adName text, "
            + "imgUrl text, "
            + "isShare text, "
            + "skipUrl text, "
            + "localUrl text)";

    /**
     * name, factory and version go straight to SQLiteOpenHelper, which opens the database when it
     * is first requested.
     */
    public MyDataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_AD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs the same statement on a version change; since it only creates a missing table, an
        // existing Ad table keeps its columns and rows.
        db.execSQL(CREATE_AD);
    }
}
