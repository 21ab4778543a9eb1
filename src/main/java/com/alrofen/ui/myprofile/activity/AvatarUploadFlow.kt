/*
 * Uploads one local file through the activity's upload view model and, when the server answers
 * with the success code, gives the returned data to the activity's upAvatar. Loading is shown when
 * collection starts. onCompletion hides it again whether the upload finishes, fails or is
 * cancelled. An exception from the upload flow is caught and shown as a network-error toast.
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
 * Uploads the file and, on success, sets it as the avatar.
 */
internal class AvatarUploadFlow(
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
                    // Any other code gets the same network-error toast as a thrown error, so the
                    // avatar changes only on success.
                    CodeType.SUCCESS.code -> {
                        activity.upAvatar(data.data.toString())
                    }
                    else -> Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                }
            }
    }
}
