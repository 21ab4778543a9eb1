package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.AddPicturesRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import com.alrofen.network.codeenum.CodeType

class PhotoUploadJob(
    val activity: EditProfileActivity,
    val path: String
) {
    /**
     * Uploads the photo at path and adds the uploaded file to the album; on success the collector puts
     * it into the tapped slot.
     */
    suspend fun run() {
        val url = activity.mResUploadPhotosViewModel.uploadFile(path)
            .catch { error -> PhotoUploadErrorHandler(activity)(this, error) }.firstOrNull()
            ?.takeIf { it.code == CodeType.SUCCESS.code }?.data ?: return
        activity.mMyProfileViewModel.addPic(AddPicturesRequest(listOf(url)))
            .catch { error -> PhotoUploadErrorHandler(activity)(this, error) }
            .collectLatest { data -> PhotoUploadResultCollector(this@PhotoUploadJob)(data) }
    }
}
