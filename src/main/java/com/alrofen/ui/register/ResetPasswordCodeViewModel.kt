/*
 * Exposes the password change as a cold Flow that emits one result per collection. sendMailCode
 * forwards the request to the repository's changePassword.
 */
package com.alrofen.ui.register

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.network.request.ResetPasswordCodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPasswordCodeViewModel(private val repository: ResetPasswordCodeRepository) :
    ViewModel() {
    fun sendMailCode(request: ResetPasswordCodeRequest): Flow<BaseResultData<String>> = flow {
        emit(repository.changePassword(request))
    }
}
