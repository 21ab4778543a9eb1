/*
 * Uploads the avatar file at the given path and, on a success code, passes the returned data to
 * upPhoto; a thrown error or any other code shows the network error toast.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun uploadAvatar(activity: EditProfileActivity, filePath: String) {
    // The loading indicator is shown before collection starts, and onCompletion dismisses it
    // however the flow ends, including after a caught error.
    activity.mResUploadPhotosViewModel.uploadFile(filePath)
        .catch { Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show() }
        .onStart { activity.mAppViewModel.showLoading() }
        .onCompletion { activity.mAppViewModel.dismissLoading() }
        .collectLatest { data ->
            if (data.code == CodeType.SUCCESS.code) {
                // Other codes show the network error message; a null data.data reaches upPhoto as the text
                // "null".
                activity.upPhoto("${data.data}")
            } else {
                Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
            }
        }
}
