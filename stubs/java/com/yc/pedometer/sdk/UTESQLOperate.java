// Stand-in for the wristband pedometer SDK (not served by Maven Central): reads and writes the step database.
package com.yc.pedometer.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yc.pedometer.info.StepInfo;

public class UTESQLOperate {
    private static UTESQLOperate instance;
    private final k_2 helper;

    private UTESQLOperate(Context context) {
        helper = k_2.a(context);
    }

    public static synchronized UTESQLOperate getInstance(Context context) {
        if (instance == null) {
            instance = new UTESQLOperate(context);
        }
        return instance;
    }

    /**
     * The total of the day (yyyyMMdd), or null when the band reported nothing for it.
     */
    public StepInfo queryStepInfo(String date) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select step, calories, distance from step_total_table where date = ?", new String[]{date})) {
            if (cursor.moveToFirst()) {
                return new StepInfo(date, cursor.getInt(0), cursor.getInt(1), cursor.getFloat(2));
            }
        }
        return null;
    }

    void saveStepInfo(String date, int step, int calories, float distance) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("step", step);
        values.put("calories", calories);
        values.put("distance", distance);
        helper.getWritableDatabase().insertWithOnConflict("step_total_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
