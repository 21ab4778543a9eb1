/*
 * Sends the login credentials to the api on the IO dispatcher and returns the api's result to the
 * caller.
 */
package com.alrofen.ui.login

import com.alrofen.base.BaseResultData
import com.alrofen.entity.HiUserEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.LoginRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository(private val api:ApiService){
  /**
   * 登录
   */
  suspend fun loginHttp(email:String, password:String): BaseResultData<HiUserEntity> = withContext(Dispatchers.IO) {
    // Errors thrown by the api reach the caller uncaught.
    api.login(LoginRequest(email,password))
  }
}
