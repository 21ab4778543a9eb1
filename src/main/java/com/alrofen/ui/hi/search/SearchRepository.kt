/*
 * Wraps two ApiService calls and runs each on the IO dispatcher, so callers can suspend from the
 * main thread. loadPageData builds a search request and returns only its data payload, while
 * sendSupport returns the whole result wrapper.
 */
package com.alrofen.ui.hi.search

import com.alrofen.base.BaseResultData
import com.alrofen.entity.SearchEntity
import com.alrofen.entity.SendSupportEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.SearchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepository(val api: ApiService) {

    suspend fun loadPageData(
            page: Int?,
            seeking: String?,
            ageRange: String?,
            distance: String?
    ): SearchEntity? = withContext(Dispatchers.IO) {
        // Page size is fixed at 18 results per request.
        val searchRequest = SearchRequest(page, 18, seeking, ageRange, distance)
        api.search(searchRequest).data
    }

    suspend fun sendSupport(userid: List<String>?, content: String?): BaseResultData<String> {
        return withContext(Dispatchers.IO) {
            val sendSupportEntity = SendSupportEntity(userid, content)
            api.sendSupport(sendSupportEntity)
        }
    }
}
