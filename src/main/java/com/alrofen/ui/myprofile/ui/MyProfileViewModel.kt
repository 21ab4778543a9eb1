/*
 * Wraps the profile-album repository calls in cold flows and picks the first avatar URL from a
 * comma-separated list. Each flow makes its repository call only when collected and emits that
 * single result, so collecting it again repeats the request.
 */
package com.alrofen.ui.myprofile.ui

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.AlbumEntity
import com.alrofen.entity.PicsEntity
import com.alrofen.network.request.AddPicturesRequest
import com.alrofen.network.request.HiUserIdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyProfileViewModel (private val repository: MyProfileViewRepository) : ViewModel() {


    fun getPic(userId: String): Flow<BaseResultData<List<AlbumEntity>>> = flow {
        emit(repository.getPictures(HiUserIdRequest(userId)))
    }

    fun addPic(register: AddPicturesRequest): Flow<BaseResultData<ArrayList<PicsEntity>>> = flow {
        emit(repository.addPictures(register))
    }

    fun deleteAlbum(url: String, albumID: Array<String>): Flow<BaseResultData<String>> = flow {
        emit(repository.deleteAlbum(url, albumID))
    }


    /**
     * Returns the text before the first comma, so "x,y" gives "x" and ",y" gives "". A string
     * without a comma is returned unchanged.
     */
    fun getFirstAvatar(avatar: String): String {
        var bean: String = avatar
        if (bean.contains(",")) {
            val sp = bean.split(",")
            bean = if (sp.isNotEmpty()) {
                sp[0]
            } else {
                ("")
            }
        }
        return bean
    }

}
