package com.mellaren.mylibrary

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's settings: the default shared preferences. */
object PrefsUtil {

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
