/*
 * Uploads the file at path through the activity's photo view model and wraps the flow with error,
 * loading and result handlers.
 */
package com.alrofen.ui.myprofile.activity

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ImageUploadJob(
    val activity: EditProfileActivity,
    val path: String
) {
    /**
     * Because catch sits upstream of onCompletion, a caught upload error reaches the finish
     * handler as a normal completion with a null cause.
     */
    suspend fun run() {
        // Loading indicator is shown while the upload runs
        activity.mResUploadPhotosViewModel.uploadFile(path)
            .catch { error -> ImageUploadErrorHandler()(this, error) }
            .onStart { ImageUploadStartHandler(this@ImageUploadJob)(this) }
            .onCompletion { error -> ImageUploadFinishHandler(this@ImageUploadJob)(this, error) }
            .collectLatest { data -> ImageUploadResultCollector(this)(data) }
    }
}
