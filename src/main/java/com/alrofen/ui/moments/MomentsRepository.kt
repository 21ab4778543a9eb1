/*
 * Wraps each moments call on ApiService in withContext(Dispatchers.IO), so callers can suspend on
 * these methods from any dispatcher, including main. Results come back exactly as the api returns
 * them, and nothing is cached or caught, so any exception from the api reaches the caller.
 */
package com.alrofen.ui.moments

import com.alrofen.base.BaseResultData
import com.alrofen.entity.MomentsEntity
import com.alrofen.entity.MomentsListEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.CommentMomentsRequest
import com.alrofen.network.request.HIMomentsCommentsRequest
import com.alrofen.network.request.HiMomentsIdRequest
import com.alrofen.network.request.HiMomentsListRequest
import com.alrofen.network.request.HiMometsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MomentsRepository(private val api: ApiService) {

    suspend fun addMoments(momentsRequest: HiMometsRequest): BaseResultData<MomentsListEntity> {
        return withContext(Dispatchers.IO) {
            api.addMoments(momentsRequest)
        }
    }

    suspend fun queryMoments(request: HiMomentsListRequest): BaseResultData<MomentsEntity> {
        return withContext(Dispatchers.IO) {
            api.queryMoments(request)
        }
    }

    suspend fun commentMoments(request: CommentMomentsRequest): BaseResultData<MomentsListEntity> {
        return withContext(Dispatchers.IO) {
            api.commentMoments(request)
        }
    }

    suspend fun queryMomentsComments(url: String, momentId: String): BaseResultData<HIMomentsCommentsRequest> {
        return withContext(Dispatchers.IO) {
            // The momentId string is wrapped in a HiMomentsIdRequest, while url is passed to the
            // api unchanged.
            api.queryMomentsComments(url, HiMomentsIdRequest(momentId))
        }
    }
}
