/*
 * Wraps the ApiService calls for registration, email-existence checks and location reporting. Each
 * call runs on Dispatchers.IO through withContext, so callers can suspend without blocking their
 * own thread. Results and exceptions from the api pass back unchanged.
 */
package com.alrofen.ui.register

import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.LocationEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.EmailRequest
import com.alrofen.network.request.RegisterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResRegisterRepository(private val api: ApiService) {
    suspend fun register(request: RegisterRequest): BaseResultData<HiUserEntity> {
        return withContext(Dispatchers.IO) { api.register(request) }
    }

    suspend fun existsEmail(emailRequest: EmailRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) { api.existsEmail(emailRequest) }
    }

    suspend fun report(body: LocationEntity): BaseResultData<String> {
        return withContext(Dispatchers.IO) { api.report(body) }
    }
}
