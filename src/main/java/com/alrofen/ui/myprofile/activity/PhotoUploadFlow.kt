/*
 * Uses the same upload pipeline as AvatarUploadFlow, with the same loading and catch handling. On
 * the success code, the returned data goes to the activity's upPhoto so it is added as a profile
 * photo.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Uploads the file and, on success, adds it as a profile photo.
 */
internal class PhotoUploadFlow(
    private val activity: PhotoActivity,
    private val filePath: String,
) {
    suspend fun run() {
        activity.mResUploadPhotosViewModel.uploadFile(filePath)
            .catch {
                val networkError = activity.getString(R.string.network_errors)
                Toast.makeText(activity, networkError, Toast.LENGTH_SHORT).show()
            }
            .onStart {
                activity.mAppViewModel.showLoading()
            }.onCompletion {
                activity.mAppViewModel.dismissLoading()
            }.collectLatest { data ->
                when (data.code) {
                    // Non-success codes match no branch and are dropped with no toast, unlike in
                    // AvatarUploadFlow. onCompletion still hides the loading indicator.
                    CodeType.SUCCESS.code -> {
                        activity.upPhoto(data.data.toString())
                    }
                }
            }
    }
}
