/*
 * Sends a password-change request through the API on the IO dispatcher and returns the server
 * result unchanged.
 */
package com.alrofen.ui.register

import com.alrofen.base.BaseResultData
import com.alrofen.network.ApiService
import com.alrofen.network.request.ResetPasswordCodeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordCodeRepository(private val api: ApiService) {
    suspend fun changePassword(request: ResetPasswordCodeRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            api.changePassword(request)
        }
    }
}
