/*
 * Exposes a paged profile flow, cached in viewModelScope so collectors share it across
 * configuration changes, and forwards conversation loading to ConversationListManager.
 */
package com.alrofen.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.alrofen.app.constPagerConfig
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.im.ConversationListManager

import kotlinx.coroutines.flow.Flow

class ContactListViewModel(private val repository: ContactListRepository) : ViewModel() {

    /**
     * Each call builds a new Pager and cache, so callers should collect one returned flow rather
     * than calling this repeatedly.
     */
    fun loadPopularityData(): Flow<PagingData<HiUserProfileEntity>> {
        return Pager(
            config = constPagerConfig,
            pagingSourceFactory = {
                ContactListPagingSource(repository)
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun loadUserList(page : Long,loadUserListData: ConversationListManager.LoadUserListData){
        ConversationListManager.loadUserList(page, loadUserListData)
    }
}
