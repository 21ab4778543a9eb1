/*
 * Sends the avatar request through the activity's profile model. Errors go to
 * UpAvatarErrorHandler; each emitted result goes to AvatarUploadSuccessCollector, which reads this
 * job's activity and path.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.HIUserAvatarRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class AvatarUploadJob(
    val activity: EditProfileActivity,
    private val bean: HIUserAvatarRequest,
    val path: String
) {
    suspend fun run() {
        // collectLatest cancels any handling of an older result that is still running when a newer
        // one arrives.
        activity.mEditProfileModel.modifyUserAvatar(bean)
            .catch { error -> UpAvatarErrorHandler(this@AvatarUploadJob)(this, error) }
            .collectLatest { data -> AvatarUploadSuccessCollector(this)(data) }
    }
}
