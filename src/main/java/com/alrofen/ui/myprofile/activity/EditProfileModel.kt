/*
 * Exposes profile-editing operations as cold flows, each wrapping one call to
 * EditProfileRepository. Nothing runs until the returned Flow is collected, and each collection
 * calls the repository again and emits one BaseResultData.
 */
package com.alrofen.ui.myprofile.activity

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.BlockedEntity
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.hiUpdateUserEnty
import com.alrofen.network.request.BlockListRequest
import com.alrofen.network.request.EmailRequest
import com.alrofen.network.request.FeedBackRequest
import com.alrofen.network.request.HIUserAvatarRequest
import com.alrofen.network.request.PasswordRequest
import com.alrofen.network.request.RemoveUserRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The repository is the only state held, and no results are cached.
 */
class EditProfileModel(private val repository: EditProfileRepository) : ViewModel() {

    fun getUserInformation(
        url: String,
        userId: String
    ): Flow<BaseResultData<HiUserEntity?>> = flow {
        // The !! means a null repository result becomes a NullPointerException thrown to the
        // collector instead of an emitted value; the two modify methods below behave the same way.
        emit(repository.getUserInformation(url, userId)!!)
    }

    fun modifyUserInformation(user: hiUpdateUserEnty): Flow<BaseResultData<HiUserEntity?>> = flow {
        emit(repository.modifyUserInformation(user)!!)
    }

    fun modifyUserAvatar(user: HIUserAvatarRequest): Flow<BaseResultData<HiUserEntity?>> = flow {
        emit(repository.modifyUserAvatar(user)!!)
    }

    fun changeEmail(email: String): Flow<BaseResultData<String?>> = flow {
        // The plain address is wrapped in EmailRequest before the repository call.
        emit(repository.changeEmail(EmailRequest(email)))
    }

    fun modifyUserPassword(password: String, oldPassword: String): Flow<BaseResultData<String?>> =
        flow {
            // PasswordRequest receives the new password first and the old one second.
            emit(repository.modifyUserPassword(PasswordRequest(password, oldPassword)))
        }

    fun removeUser(removeUserRequest: RemoveUserRequest): Flow<BaseResultData<String?>> = flow {
        emit(repository.removeUser(removeUserRequest))
    }

    fun feedBack(feedBackRequest: FeedBackRequest): Flow<BaseResultData<String?>> = flow {
        emit(repository.feedBack(feedBackRequest))
    }

    fun blockList(blockListRequest: BlockListRequest): Flow<BaseResultData<BlockedEntity?>> =
        flow {
            emit(repository.blockList(blockListRequest))
        }

    fun unBlockUer(userId: String): Flow<BaseResultData<String?>> = flow {
        emit(repository.unBlockUer(userId))
    }

}
