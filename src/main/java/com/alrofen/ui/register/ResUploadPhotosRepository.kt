/*
 * Uploads a local image as a single multipart part and deletes uploaded files through the API.
 * Both suspend functions switch to the IO dispatcher, so callers may invoke them from the main
 * thread.
 */
package com.alrofen.ui.register

import com.alrofen.base.BaseResultData
import com.alrofen.network.ApiService
import com.alrofen.network.request.FileNameRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ResUploadPhotosRepository(private val api: ApiService) {
    suspend fun uploadFile(image: String): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            val list: MutableList<MultipartBody.Part> = mutableListOf()
            // OkHttp reads the file when the request body is written, so a missing or unreadable
            // path fails inside api.uploadFile, not here.
            val rbImgCode: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(image))
            // The part goes under form field "file", named from the current millis plus the source
            // extension: "/sdcard/pic.jpg" becomes "IMG_<millis>.jpg".
            list.add(
                MultipartBody.Part.createFormData(
                    "file",
                    "IMG_${System.currentTimeMillis()}${lastName(image)}",
                    rbImgCode
                )
            )
            api.uploadFile(list)
        }
    }

    suspend fun deleteFile(url: String, fileName: String): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            api.deleteFile(url, FileNameRequest(fileName))
        }
    }

    // Returns the file extension including the dot, or "" when there is none.
    private fun lastName(fileName: String?): String? {
        // The extension starts at the last dot, so "a.b.png" yields ".png".
        return if (fileName == null) null else if (fileName.lastIndexOf(".") === -1) "" else fileName.substring(
            fileName.lastIndexOf(".")
        )
    }

}
