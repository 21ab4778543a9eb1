/*
 * Each suspend method forwards one ApiService request for profile pictures or albums and returns
 * its BaseResultData unchanged. withContext(Dispatchers.IO) moves the network call off the
 * caller's thread, so these methods can be called from the main thread.
 */
package com.alrofen.ui.myprofile.ui

import com.alrofen.base.BaseResultData
import com.alrofen.entity.AlbumEntity
import com.alrofen.entity.PicsEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.AddPicturesRequest
import com.alrofen.network.request.HiUserIdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyProfileViewRepository(private val api: ApiService) {
    suspend fun getPictures(request: HiUserIdRequest): BaseResultData<List<AlbumEntity>> {
        return withContext(Dispatchers.IO) {
            api.getPictures(request)
        }
    }

    suspend fun addPictures(request: AddPicturesRequest): BaseResultData<ArrayList<PicsEntity>> {
        return withContext(Dispatchers.IO) {
            api.addPictures(request)
        }
    }

    suspend fun deleteAlbum(
        url: String,
        albumID: Array<String>
    ): BaseResultData<String> {
        // url and albumID go to the service as given; an empty array is not filtered here.
        return withContext(Dispatchers.IO) {
            api.deleteAlbum(url, albumID)
        }
    }
}
