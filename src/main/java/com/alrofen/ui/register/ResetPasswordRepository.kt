/*
 * Asks the API to send a mail code to the given address on the IO dispatcher, returning its result
 * as is.
 */
package com.alrofen.ui.register

import com.alrofen.base.BaseResultData
import com.alrofen.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordRepository(private val api: ApiService) {
    suspend fun sendMailCode(email: String): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            api.sendMailCode(email)
        }
    }
}
