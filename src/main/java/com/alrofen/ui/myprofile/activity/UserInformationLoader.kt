/*
 * Fetches a user's profile for the edit-profile activity, with the loading indicator shown while
 * the flow runs. A success code hands the whole response to initUser, other codes toast the
 * server's msg, and thrown errors go to GetUserInformationCatchHandler.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun loadUserInformation(
    activity: EditProfileActivity,
    url: String,
    userId: String
) {
    activity.mEditProfileModel.getUserInformation(url, userId)
        .catch { GetUserInformationCatchHandler(activity)(it) }
        .onStart { activity.mAppViewModel.showLoading() }
        .onCompletion { activity.mAppViewModel.dismissLoading() }
        .collectLatest { data ->
            if (data.code == CodeType.SUCCESS.code) {
                activity.initUser(data)
            } else {
                Toast.makeText(activity, data.msg, Toast.LENGTH_SHORT).show()
            }
        }
}
