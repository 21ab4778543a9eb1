/*
 * Receives an upstream upload error from catch. It emits nothing, so the flow ends without a
 * result.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData

class ImageUploadErrorHandler {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<BaseResultData<String>>,
        cause: Throwable
    ) {
    }
}
