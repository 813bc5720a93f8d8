// Stand-in for the wristband pedometer SDK (not served by Maven Central): the SDK's step database (table step_total_table:
// id, date yyyyMMdd, step, calories, distance), opened by a.
package com.yc.pedometer.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class k_2 extends SQLiteOpenHelper {
    private static k_2 instance;

    private k_2(Context context) {
        super(context, "pedometer_step.db", null, 1);
    }

    public static synchronized k_2 a(Context context) {
        if (instance == null) {
            instance = new k_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table step_total_table (id integer primary key autoincrement, date text unique, step integer, calories integer, distance real)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
