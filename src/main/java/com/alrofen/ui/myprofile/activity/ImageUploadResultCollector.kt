/*
 * Shows the server's message as a short toast when an upload result carries a non-success code.
 * Successful results are ignored.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.base.BaseResultData
import com.alrofen.network.codeenum.CodeType

class ImageUploadResultCollector(private val job: ImageUploadJob) {
    suspend operator fun invoke(data: BaseResultData<String>) {
        if (data.code != CodeType.SUCCESS.code) {
            Toast.makeText(job.activity, data.msg, Toast.LENGTH_SHORT).show()
        }
    }
}
