/*
 * Exposes four paged repository queries as cold flows, each emitting a single
 * BaseResultData<SearchEntity>; nothing is cached, so every collection calls the repository again.
 */
package com.alrofen.ui.likes

import androidx.lifecycle.ViewModel

import com.alrofen.base.BaseResultData
import com.alrofen.entity.SearchEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LikeViewModel(
    private val repository: LikeRepository
) : ViewModel() {
    /**
     * The repository call runs inside the flow builder, so it happens only when the flow is
     * collected.
     */
    fun match(page: Int): Flow<BaseResultData<SearchEntity>> = flow { emit(repository.match(page)) }

    fun likedMe(page: Int): Flow<BaseResultData<SearchEntity>> = flow { emit(repository.likedMe(page)) }


    fun liked(page: Int): Flow<BaseResultData<SearchEntity>> = flow { emit(repository.liked(page)) }

    fun visitor(page: Int): Flow<BaseResultData<SearchEntity>> = flow { emit(repository.visitor(page)) }
}
