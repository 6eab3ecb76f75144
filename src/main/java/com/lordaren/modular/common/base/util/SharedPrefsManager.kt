package com.lordaren.modular.common.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's SharedPreferences: the default file, or one file per name.
 */
class SharedPrefsManager(private val context: Context) {

    val sharedPreferences: SharedPreferences
        get() = getPreferences()

    val defaultSharedPreferences: SharedPreferences
        get() = getPreferences()

    @JvmOverloads
    fun getPreferences(name: String = context.packageName + "_preferences"): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
