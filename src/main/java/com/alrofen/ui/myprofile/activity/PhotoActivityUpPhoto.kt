package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.AddPicturesRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends one path per request. Errors reach onUpPhotoError, which shows the network error and leaves mList unchanged.
 */
internal suspend fun PhotoActivity.upPhotoTask(path: String) {
    val perList = listOf(path)
    mMyProfileViewModel.addPic(AddPicturesRequest(perList))
        .catch { onUpPhotoError() }
        .collectLatest { onUpPhotoResult(it) }
}
