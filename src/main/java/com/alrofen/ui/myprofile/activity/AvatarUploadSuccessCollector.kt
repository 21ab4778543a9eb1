/*
 * On a success code, stores the returned data as JSON in the profile cache, puts the job's local
 * path in the first photo slot and refreshes the adapter. Any other code shows the server message
 * as a toast.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.base.BaseResultData
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType
import com.google.gson.Gson

class AvatarUploadSuccessCollector(private val job: AvatarUploadJob) {
    suspend operator fun invoke(data: BaseResultData<*>) {
        if (data.code == CodeType.SUCCESS.code) {
            val bean = Gson().toJson(data.data)
            PreferencesHelper.saveMyProfileCache(job.activity, bean)
            // The avatar is shown in the first slot of the photo list
            job.activity.mList[0] = PicsEntity("", "", "", job.path, "", 0, 0)
            job.activity.mAdapter?.notifyDataSetChanged()
        } else {
            Toast.makeText(job.activity, data.msg, Toast.LENGTH_SHORT).show()
        }
    }
}
