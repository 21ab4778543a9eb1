/*
 * Builds the request objects for the certification calls and exposes each repository call as a
 * cold Flow that emits one result. Nothing is sent until the Flow is collected, and each new
 * collection sends a new request. Repository errors reach the collector.
 */
package com.alrofen.ui.myprofile.activity

import androidx.lifecycle.ViewModel

import com.alrofen.base.BaseResultData
import com.alrofen.entity.CertificationPhotoEntuty
import com.alrofen.network.request.AddCertificationRequest
import com.alrofen.network.request.HiUserIdRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyPhotoViewModel(private val repository: VerifyPhotoRepository) : ViewModel() {

    fun getCertificationPhoto(userId: String): Flow<BaseResultData<CertificationPhotoEntuty>> =
        flow {
            val hiUserIdRequest = HiUserIdRequest(
                userId = userId
            )
            emit(repository.getCertificationPhoto(hiUserIdRequest))
        }

    /**
     * The single url string is passed as the request's urls field as it is, with no splitting or
     * checking.
     */
    fun addCertification(url: String): Flow<BaseResultData<String>> = flow {

        val addCertificationRequest = AddCertificationRequest(
            urls = url
        )

        emit(repository.addCertification(addCertificationRequest))
    }
}
