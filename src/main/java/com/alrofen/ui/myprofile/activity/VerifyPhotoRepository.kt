/*
 * Wraps the two certification calls of ApiService. Each suspend function runs its call on
 * Dispatchers.IO, so callers can invoke it from any coroutine, and returns the API's
 * BaseResultData unchanged. Exceptions from the API reach the caller as they are.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.BaseResultData
import com.alrofen.entity.CertificationPhotoEntuty
import com.alrofen.network.ApiService
import com.alrofen.network.request.AddCertificationRequest
import com.alrofen.network.request.HiUserIdRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyPhotoRepository(private val api: ApiService) {

    suspend fun getCertificationPhoto(request: HiUserIdRequest): BaseResultData<CertificationPhotoEntuty> {
        return withContext(Dispatchers.IO) {
            api.getCertificationPhoto(request)
        }
    }

    suspend fun addCertification(request: AddCertificationRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            api.addCertificationPhoto(request)
        }
    }
}
