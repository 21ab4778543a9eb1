/*
 * Deletes one album photo through the profile view model and updates the edit screen's photo list.
 * run must be called from a coroutine. It shows the loading indicator when the request flow starts
 * and hides it when the flow ends, whether it ends normally or after an error. Network errors show
 * a toast, and a non-success response code shows the server message.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast

import com.alrofen.R
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

///////////////////////////////////////////////////
///////////////////Delete Photo////////////////////
///////////////////////////////////////////////////
class EditProfileActivityDelete(private val activity: EditProfileActivity, private val albumID: String, private val position: Int) {

    suspend fun run() {
        val flow = activity.mMyProfileViewModel.deleteAlbum("https://www.dating-app.example:8888/user/pics/del?ids=" + albumID, arrayOf(albumID))
                .catch {
                    Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                }.onStart {
                    activity.mAppViewModel.showLoading()
                }.onCompletion {
                    activity.mAppViewModel.dismissLoading()
                }
        flow.collectLatest {
            if (it.code == CodeType.SUCCESS.code) {
                // The slot is replaced with a blank entry rather than removed, so later photos
                // keep their indexes. position must be a valid index of mList.
                activity.mList.set(position, PicsEntity("", "", "", "", "", 0, 0))
                activity.mAdapter?.notifyDataSetChanged()
            } else {
                Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
