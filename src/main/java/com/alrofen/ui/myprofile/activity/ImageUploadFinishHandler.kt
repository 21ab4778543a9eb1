/*
 * Hides the loading indicator when the upload flow ends, whether it finished normally, failed or
 * was cancelled.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData

class ImageUploadFinishHandler(private val job: ImageUploadJob) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<BaseResultData<String>>,
        cause: Throwable?
    ) {
        job.activity.mAppViewModel.dismissLoading()
    }
}
