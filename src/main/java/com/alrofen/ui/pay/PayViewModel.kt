/*
 * order returns a cold Flow, so each collection runs the repository call anew and emits its one
 * result; nothing runs before collection.
 */
package com.alrofen.ui.pay

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.network.request.OrderRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayViewModel(private val repository: PayRepository) : ViewModel() {
    fun order(body: OrderRequest): Flow<BaseResultData<String>> = flow {
        emit(repository.order(body))
    }
}
