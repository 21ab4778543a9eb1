/*
 * Fetches one page of profiles on the IO dispatcher. It turns the zero-based page into the API's
 * one-based page with 18 items, so page 0 requests page 1.
 */
package com.alrofen.ui.chat

import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.SparkRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactListRepository(val api: ApiService) {
    suspend fun loadPopularityData(page : Int): MutableList<HiUserProfileEntity>? {
        return withContext(Dispatchers.IO){
            val nearbyResponse = api.spark(SparkRequest(page = page + 1, size = 18))
            nearbyResponse.data?.list
        }
    }
}
