/*
 * Runs the order request on Dispatchers.IO and hands back the service's BaseResultData as is;
 * exceptions pass straight to the caller.
 */
package com.alrofen.ui.pay

import com.alrofen.base.BaseResultData
import com.alrofen.network.ApiService
import com.alrofen.network.request.OrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayRepository(private val api: ApiService) {
    suspend fun order(body: OrderRequest): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            api.order(body)
        }
    }
}
