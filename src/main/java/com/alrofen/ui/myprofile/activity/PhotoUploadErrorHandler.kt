package com.alrofen.ui.myprofile.activity

import android.app.Activity
import android.widget.Toast
import com.alrofen.R

/**
 * Upstream errors stop here with no emission, so the photo list is left unchanged; the network
 * error is shown as a toast.
 */
class PhotoUploadErrorHandler(private val activity: Activity) {
    suspend operator fun <T> invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<T>,
        cause: Throwable
    ) {
        Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
    }
}
