package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.AddPicturesRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class PhotoUploadJob(
    val activity: EditProfileActivity,
    val path: String
) {
    /**
     * Adds the photo at path to the album; on success the collector puts it into the tapped slot.
     */
    suspend fun run() {
        activity.mMyProfileViewModel.addPic(AddPicturesRequest(listOf(path)))
            .catch { error -> PhotoUploadErrorHandler()(this, error) }
            .collectLatest { data -> PhotoUploadResultCollector(this@PhotoUploadJob)(data) }
    }
}
