/*
 * Exposes loading a user profile and liking, passing, blocking and unblocking a user. Each method
 * wraps one repository call in a cold flow that emits that call's single result, which may be
 * null; the methods share only the repository.
 */
package com.alrofen.ui.userprofile

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.network.response.UserLikeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserProfileViewModel(
    private val repository: UserProfileRepository,
) : ViewModel() {
    /**
     * The repository is called only when the flow is collected, and again on every new collection,
     * so collecting twice repeats the request.
     */
    fun userInfo(userId: String): Flow<BaseResultData<HiUserProfileEntity>?> = flow {
        emit(repository.loadPageData(userId))
    }

    fun likeUser(userId: String): Flow<UserLikeResponse?> = flow {
        emit(repository.likeUser(userId))
    }

    fun passUer(userId: String): Flow<BaseResultData<String>?> = flow {
        emit(repository.passUer(userId))
    }

    fun blockUer(userId: String): Flow<BaseResultData<String>?> = flow {
        emit(repository.blockUser(userId))
    }

    fun unBlockUer(userId: String): Flow<BaseResultData<String>?> = flow {
        emit(repository.unBlockUer(userId))
    }
}
