/*
 * Sends an edited user bean to the profile model. On a success code it refreshes the activity's
 * user, caches the returned data as JSON and closes the screen. Loading is shown for the request,
 * and a thrown error gives a generic network toast.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.hiUpdateUserEnty
import com.alrofen.network.codeenum.CodeType
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SaveProfileUpdate(private val activity: EditProfileActivity, private val bean: hiUpdateUserEnty) {

    suspend fun run() {
        activity.mEditProfileModel.modifyUserInformation(bean)
            .catch {
                Toast.makeText(
                    activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT
                ).show()
            }.onStart {
                activity.mAppViewModel.showLoading()
            }.onCompletion {
                activity.mAppViewModel.dismissLoading()
            }.collectLatest { res ->
                if (res.code == CodeType.SUCCESS.code) {
                    activity.initUser(res)
                    PreferencesHelper.saveMyProfileCache(
                        activity, Gson().toJson(res.data)
                    )
                    activity.finish()
                } else {
                    // Unlike the thrown-error path, a non-success code shows the message carried
                    // in the response itself.
                    Toast.makeText(activity, res.msg, Toast.LENGTH_SHORT).show()
                }
            }
    }
}
