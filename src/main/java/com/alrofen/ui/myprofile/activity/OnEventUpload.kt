/*
 * Uploads a file by name and, on a success code, hands the returned data as a string to the
 * activity's avatar update. A spinner covers the whole upload, and an error thrown by the upload
 * flow only shows the network-error toast.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class OnEventUpload(private val activity: EditProfileActivity, private val fileName: String) {

    suspend fun run() {
        activity.mResUploadPhotosViewModel.uploadFile(fileName).catch {
            Toast.makeText(
                activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT
            ).show()
        }.onStart {
            activity.mAppViewModel.showLoading()
        }.onCompletion {
            // This runs whether the flow ends with a success, a failure code or an error caught
            // above, so the spinner is dismissed in each case.
            activity.mAppViewModel.dismissLoading()
        }.collectLatest { res ->
            if (res.code == CodeType.SUCCESS.code) {
                // Only a success code updates the avatar; any other code shows the network error.
                activity.upAvatar(res.data.toString())
            } else {
                Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
