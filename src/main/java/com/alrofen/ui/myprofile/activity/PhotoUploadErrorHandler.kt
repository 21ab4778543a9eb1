package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData
import com.alrofen.entity.PicsEntity
import java.util.ArrayList

/**
 * Upstream errors stop here with no emission, so the photo list is left unchanged.
 */
class PhotoUploadErrorHandler {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<BaseResultData<ArrayList<PicsEntity>>>,
        cause: Throwable
    ) {
    }
}
