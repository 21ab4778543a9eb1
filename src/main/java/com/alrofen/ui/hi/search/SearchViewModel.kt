/*
 * Exposes the search and support-sending repository calls as cold flows, each emitting exactly one
 * repository result per collection.
 */
package com.alrofen.ui.hi.search

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.SearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchViewModel(private val repository: SearchRepository) : ViewModel() {
    fun search(
        pageNum: Int?, seeking: String?, ageRange: String?, distance: String?
    ): Flow<SearchEntity?> = flow {
        // Nothing runs until the flow is collected, and every new collection calls the repository
        // again.
        emit(repository.loadPageData(pageNum, seeking, ageRange, distance))
    }


    fun sendSupportData(userid: List<String>?, content: String?): Flow<BaseResultData<String>> = flow {
        emit(repository.sendSupport(userid, content))
    }
}
