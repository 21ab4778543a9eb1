/*
 * Uploads a single picture path through the profile view model and waits for its flow to finish.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.network.request.AddPicturesRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 上传照片
private suspend fun EditProfileActivity.upPhotoLambda(path: String) {
    val list = listOf(path)
    // Errors are dropped here, and emitted values are unused.
    mMyProfileViewModel.addPic(AddPicturesRequest(list))
        .catch { }
        .collectLatest { }
}
