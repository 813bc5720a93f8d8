package com.example.base.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own key-value store (one SharedPreferences file). init must run once, from the
 * application, before any read or write.
 */
object PreferencesUtil {

    private const val FILE_NAME = "base_preferences"
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? {
        return preferences?.getString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun setString(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
}
