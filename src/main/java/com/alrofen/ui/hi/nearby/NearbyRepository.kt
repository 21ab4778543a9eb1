/*
 * Fetches one page of nearby user profiles through the API on the IO dispatcher, returning the
 * list, or null when the response has no data.
 */
package com.alrofen.ui.hi.nearby

import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.NearbyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NearbyRepository(val api: ApiService) {
    suspend fun loadPageData(page: Int, seeking: String?,ageRange:String?,distance:String?): MutableList<HiUserProfileEntity>?{
        return withContext(Dispatchers.IO) {
            // Page size is fixed at 18 and the fourth argument is always false.
            val requestBody = NearbyRequest(seeking,ageRange,distance,false,page,18)
            api.nearBy(requestBody).data?.list
        }
    }
}
