package com.alrofen.utils

import android.content.Context
import android.content.SharedPreferences

// Values the app keeps across launches, all in one SharedPreferences file.

private const val PREFERENCES_NAME = "alrofen"

private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

fun saveString(context: Context, key: String, value: String) {
    preferences(context).edit().putString(key, value).apply()
}

/** The saved string, or null when none is saved. */
fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

fun getString(context: Context, key: String, defValue: String): String =
    preferences(context).getString(key, defValue) ?: defValue

fun saveBoolean(context: Context, key: String, value: Boolean) {
    preferences(context).edit().putBoolean(key, value).apply()
}

fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
    preferences(context).getBoolean(key, defValue)
