/*
 * Shaped like a flow catch handler for user results, this shows the network-error toast on the
 * upload job's activity and emits nothing in place of the error.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UpAvatarErrorHandler(private val upAvatar: AvatarUploadJob) {

    operator fun invoke(
        fl: FlowCollector<BaseResultData<HiUserEntity>>, it: Throwable
    ) {
        Toast.makeText(
            upAvatar.activity, upAvatar.activity.getString(R.string.network_errors), Toast.LENGTH_SHORT
        ).show()
    }
}
