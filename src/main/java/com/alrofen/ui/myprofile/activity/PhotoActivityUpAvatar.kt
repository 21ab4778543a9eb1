/*
 * Sends the avatar request through mEditProfileModel; flow errors go to showUpAvatarError, and
 * each emitted result goes with the path to onUpAvatarResult.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.HIUserAvatarRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PhotoActivity.upAvatar(bean: HIUserAvatarRequest, path: String) {
    mEditProfileModel.modifyUserAvatar(bean)
        .catch { showUpAvatarError() }
        .collectLatest { onUpAvatarResult(it, path) }
}
