/*
 * Fetches four paged user lists, match, liked-me, liked and visitor, through ApiService, each with
 * a fixed page size of 18. Every call moves to Dispatchers.IO, so callers may suspend from the
 * main thread, and the API's BaseResultData is returned unchanged.
 */
package com.alrofen.ui.likes

import com.alrofen.base.BaseResultData
import com.alrofen.entity.SearchEntity
import com.alrofen.network.ApiService
import com.alrofen.network.request.SearchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeRepository(val api: ApiService) {
    suspend fun match(page: Int): BaseResultData<SearchEntity> {
        return withContext(Dispatchers.IO) {
            // The page comes from the caller as given, while 18 sets how many entries each request
            // asks for.
            api.match(SearchRequest(page, 18))
        }
    }

    suspend fun likedMe(page: Int): BaseResultData<SearchEntity> {
        return withContext(Dispatchers.IO) {
            api.likedMe(SearchRequest(page, 18))
        }
    }

    suspend fun liked(page: Int): BaseResultData<SearchEntity> {
        return withContext(Dispatchers.IO) {
            api.liked(SearchRequest(page, 18))
        }
    }

    suspend fun visitor(page: Int): BaseResultData<SearchEntity> {
        return withContext(Dispatchers.IO) {
            api.visitor(SearchRequest(page, 18))
        }
    }
}
