package com.alrofen.utils

import android.util.Log
import com.alrofen.BuildConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Logs under one tag, in debug builds only.
 */
object LogUtils {
    private const val TAG = "alrofen"

    fun debug(msg: String) {
        if (BuildConfig.DEBUG) Log.d(TAG, msg)
    }

    fun verbose(msg: String) {
        if (BuildConfig.DEBUG) Log.v(TAG, msg)
    }

    /** Logs a JSON object or array indented; other text as it is. */
    fun json(json: String) {
        if (!BuildConfig.DEBUG) return
        val text = try {
            val trimmed = json.trim()
            if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
        } catch (e: JSONException) {
            json
        }
        Log.d(TAG, text)
    }
}
