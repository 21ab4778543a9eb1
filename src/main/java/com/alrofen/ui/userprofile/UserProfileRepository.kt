/*
 * Repository for the user profile screen that runs each ApiService call on Dispatchers.IO. Every
 * method wraps the userId in the matching request type, or passes it directly for userInfo, and
 * returns the API result unchanged. The api reference is the only state it holds, so calls do not
 * depend on each other and can run in any order.
 */
package com.alrofen.ui.userprofile

import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.HIUserLikeRequest
import com.alrofen.network.request.HiUserBlockRequest
import com.alrofen.network.request.HiUserPassRequest
import com.alrofen.network.response.UserLikeResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileRepository(val api: ApiService) {
    suspend fun loadPageData(userId: String): BaseResultData<HiUserProfileEntity> {
        return withContext(Dispatchers.IO) {
            api.userInfo(userId)
        }
    }

    suspend fun likeUser(userId: String): UserLikeResponse{
        return withContext(Dispatchers.IO){
            api.likeUser(HIUserLikeRequest(userId))
        }
    }

    suspend fun passUer(userId: String): BaseResultData<String>{
        return  withContext(Dispatchers.IO){
            api.passUer(HiUserPassRequest(userId))
        }
    }

    /**
     * The nullable userId is passed into the request as is, with no check here.
     */
    suspend fun blockUser(userId: String?): BaseResultData<String>{
        return withContext(Dispatchers.IO){
            api.blockUser(HiUserBlockRequest(userId))
        }
    }

    /**
     * Unblocking reuses HiUserBlockRequest, so only the endpoint called differs from blockUser.
     */
    suspend fun unBlockUer(userId: String?): BaseResultData<String>{
        return withContext(Dispatchers.IO){
            api.unBlockUser(HiUserBlockRequest(userId))
        }
    }

}
