/*
 * Pages profiles with zero-based integer keys, delegating each page to the repository.
 */
package com.alrofen.ui.chat

import androidx.paging.PagingSource

import com.alrofen.entity.HiUserProfileEntity

class ContactListPagingSource(private val repository: ContactListRepository) : PagingSource<Int, HiUserProfileEntity>() {
    /**
     * A null refresh key makes every refresh restart at page 0.
     */
    override fun getRefreshKey(state: androidx.paging.PagingState<Int, HiUserProfileEntity>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HiUserProfileEntity> {
        val page = params.key ?: 0
        return try {
            // A null result becomes an empty list, so nextKey is null and paging stops.
            val data = repository.loadPopularityData(page) ?: mutableListOf()
            LoadResult.Page(
                data,

                prevKey = if (page == 0) null else page - 1,
                nextKey  = if (data.isNotEmpty()) page + 1 else null)
        } catch (e: Exception) {
            // Any exception is reported to Paging as an error page rather than thrown.
            LoadResult.Error(e)
        }
    }
}
