package com.alrofen.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.alrofen.app.HiApp

object ScreenUtil {

    /** Screen width in pixels. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Screen height in pixels. */
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The app's string id, or null when there is no such string. */
    fun getString(@StringRes id: Int): String? {
        return try {
            HiApp.instance.getString(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** Whether the user lets this app post notifications. */
    fun checkNotifySetting(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
