/*
 * Wraps the repository's mail-code request in a cold Flow for the UI layer.
 */
package com.alrofen.ui.register

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPasswordViewModel(
    private val repository: ResetPasswordRepository
) : ViewModel() {

    /**
     * Each collection repeats the request and emits its single result.
     */
    fun sendMailCode(email: String): Flow<BaseResultData<String>> = flow {
        emit(repository.sendMailCode(email))
    }

}
