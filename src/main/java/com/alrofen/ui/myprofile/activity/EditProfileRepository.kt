/*
 * Wraps each ApiService call used by the profile-editing screens in a suspend function that moves
 * the call onto Dispatchers.IO with withContext and returns the BaseResultData unchanged. Two
 * methods, getUserInformation and unBlockUer, build their request object from a plain user id; the
 * rest pass the caller's request object straight through. The class holds no state besides the
 * api, so its methods can be called in any order. An exception thrown by an api call is rethrown
 * by withContext to the caller.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData
import com.alrofen.entity.BlockedEntity
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.hiUpdateUserEnty
import com.alrofen.network.ApiService
import com.alrofen.network.request.BlockListRequest
import com.alrofen.network.request.EmailRequest
import com.alrofen.network.request.FeedBackRequest
import com.alrofen.network.request.HIUserAvatarRequest
import com.alrofen.network.request.HiUserBlockRequest
import com.alrofen.network.request.HiUserIdRequest
import com.alrofen.network.request.PasswordRequest
import com.alrofen.network.request.RemoveUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method suspends the caller rather than blocking it, because the network work runs on
 * Dispatchers.IO.
 */
class EditProfileRepository(private val api: ApiService) {


    suspend fun getUserInformation(url: String, userId: String): BaseResultData<HiUserEntity>? {
        return withContext(Dispatchers.IO) {
            // The url is passed through as given, so the caller picks the endpoint; only the user
            // id is wrapped, in HiUserIdRequest.
            return@withContext api.getUserInformation(url, HiUserIdRequest(userId))
        }
    }


    suspend fun modifyUserInformation(user: hiUpdateUserEnty): BaseResultData<HiUserEntity>? {
        return withContext(Dispatchers.IO) {
            return@withContext api.modifyUserInformation(user)
        }
    }

    suspend fun modifyUserAvatar(user: HIUserAvatarRequest): BaseResultData<HiUserEntity>? {
        return withContext(Dispatchers.IO) {
            return@withContext api.modifyUserAvatar(user)
        }
    }

    suspend fun changeEmail(email: EmailRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            return@withContext api.changeEmail(email)
        }
    }
    suspend fun modifyUserPassword(password: PasswordRequest): BaseResultData<String>{
        return withContext(Dispatchers.IO) {
            return@withContext api.modifyUserPassword(password)
        }

    }
    suspend fun removeUser(removeUserRequest: RemoveUserRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            return@withContext api.removeUser(removeUserRequest)
        }

    }
    suspend fun feedBack(feedBackRequest: FeedBackRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            return@withContext api.feedBack(feedBackRequest)
        }

    }

    suspend fun blockList(blockListRequest: BlockListRequest): BaseResultData<BlockedEntity> {
        return withContext(Dispatchers.IO) {
            return@withContext api.blockList(blockListRequest)
        }

    }
    suspend fun unBlockUer(userId : String): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            // The id is wrapped in HiUserBlockRequest here, so callers pass only the plain string.
            return@withContext api.unBlockUser(HiUserBlockRequest(userId))
        }
    }
}
