/*
 * On a success code, replaces the entry at the activity's mPosition with a PicsEntity holding the
 * job's local path, then refreshes the adapter. Other codes change nothing.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType

class PhotoUploadResultCollector(private val job: PhotoUploadJob) {
    suspend operator fun invoke(data: BaseResultData<*>) {
        if (data.code == CodeType.SUCCESS.code) {
            job.activity.mList[job.activity.mPosition] = PicsEntity("", "", "", job.path, "", 0, 0)
            job.activity.mAdapter?.notifyDataSetChanged()
        }
    }
}
