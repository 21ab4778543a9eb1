/*
 * Exposes the repository's login call as a cold flow that emits one result each time it is
 * collected.
 */
package com.alrofen.ui.login

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginViewModel(private val repository:LoginRepository):ViewModel() {

  fun loginHttp(email:String, password:String): Flow<BaseResultData<HiUserEntity>> = flow {
    // Repository exceptions reach the collector as flow errors.
    emit(repository.loginHttp(email, password))
  }
}
