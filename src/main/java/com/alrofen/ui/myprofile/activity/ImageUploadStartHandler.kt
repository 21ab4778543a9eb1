/*
 * Shows the activity's loading indicator when the upload flow is first collected, before any value
 * arrives.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData

class ImageUploadStartHandler(private val job: ImageUploadJob) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<BaseResultData<String>>
    ) {
        job.activity.mAppViewModel.showLoading()
    }
}
