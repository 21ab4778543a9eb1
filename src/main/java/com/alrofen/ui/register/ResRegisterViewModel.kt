/*
 * Exposes the repository's calls as cold flows. Nothing runs until a collector starts, each
 * collection repeats the network call, and each flow emits exactly one result.
 */
package com.alrofen.ui.register

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.LocationEntity
import com.alrofen.network.request.EmailRequest
import com.alrofen.network.request.RegisterRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResRegisterViewModel(private val repository: ResRegisterRepository) : ViewModel() {
    fun register(request: RegisterRequest): Flow<BaseResultData<HiUserEntity>> {
        return flow {
            // An exception from the repository ends the flow and reaches the collector.
            emit(repository.register(request))
        }
    }

    fun existsEmail(email: String): Flow<BaseResultData<String>> {
        return flow {
            // The plain email string is wrapped in an EmailRequest before the call.
            emit(repository.existsEmail(EmailRequest(email)))
        }
    }

    fun report(body: LocationEntity): Flow<BaseResultData<String>> {
        return flow {
            emit(repository.report(body))
        }
    }


}
