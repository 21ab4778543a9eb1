/*
 * Wraps the repository's paged nearby lookup in a cold Flow, so the request runs only when
 * collected and emits a single result, possibly null.
 */
package com.alrofen.ui.hi.nearby

import androidx.lifecycle.ViewModel
import com.alrofen.entity.HiUserProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NearbyViewModel(private val repository: NearbyRepository): ViewModel() {

     fun loadPageData(pageNum: Int, seeking: String?,ageRange:String?,distance:String?):Flow<MutableList<HiUserProfileEntity>?>{
        return flow {
            emit(repository.loadPageData(pageNum,seeking,ageRange,distance))
        }
    }
}
