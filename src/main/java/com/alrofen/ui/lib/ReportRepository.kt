/*
 * Wraps ApiService calls for report types, report submission and file upload, and runs each one on
 * Dispatchers.IO. The list and submit calls return only the response's data, while uploadFile
 * returns the whole result. uploadFile sends one multipart part named file, whose filename ends
 * with the extension that lastName takes from the given path.
 */
package com.alrofen.ui.lib

import com.alrofen.base.BaseResultData
import com.alrofen.entity.ReportTypeEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.ReportRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ReportRepository(val api:ApiService) {



    suspend fun loadReportTypeList() : MutableList<ReportTypeEntity>? {

        return withContext(Dispatchers.IO) {


            api.getReportList().data
        }

    }


    suspend fun postReport(userId: String, type: String, description: String?,       photos:List<String>?) : ReportTypeEntity?{

        return withContext(Dispatchers.IO) {

            api.postReport(ReportRequest(userId, type, description, photos)).data


        }

    }

    // File extension including the dot, or "" when there is none
    private fun lastName(name: String?): String? {
        return if (name != null) {
            // For example, archive.tar.gz yields .gz because the last dot is used, and photo
            // yields the empty string.
            if (name.lastIndexOf(".") == -1) "" else name.substring(name.lastIndexOf("."))
        } else null
    }

    suspend fun uploadFile(image: String?) :BaseResultData<String>{

        return withContext(Dispatchers.IO) {

            val parts = mutableListOf<MultipartBody.Part>()

            val requestFile: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(image))

            parts.add(
                MultipartBody.Part.createFormData("file","IMG_" + System.currentTimeMillis()+ lastName(image),requestFile))


            api.uploadFile(parts)

        }
    }
}
