package com.example.yiyaoguan111.util;

import android.content.Context;

/**
 * Looks up the app's string resources by name. init must run before getString.
 */
public class Res {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The string resource called name, or "" when there is none. */
    public static String getString(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
