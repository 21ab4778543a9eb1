/*
 * Wraps three repository calls, loading report types, uploading an image and posting a report, in
 * cold flows for the UI to collect. Each flow runs its suspend call only when collected, again on
 * every new collection, and emits exactly one value, which may be null.
 */
package com.alrofen.ui.lib

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import com.alrofen.entity.ReportTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReportViewModel(private val repository: ReportRepository) : ViewModel() {

    fun loadReportTypeList(): Flow<MutableList<ReportTypeEntity>?> {
        return flow {
            emit(repository.loadReportTypeList())
        }
    }

    fun uploadFile(imagePath: String): Flow<BaseResultData<String>> {
        return flow {
            emit(repository.uploadFile(imagePath))
        }
    }

    /**
     * The nullable description and photos are passed to the repository unchanged.
     */
    fun postReport(
        userId: String,
        type: String,
        description: String?,
        photos: List<String>?
    ): Flow<ReportTypeEntity?> {
        return flow {
            emit(repository.postReport(userId, type, description, photos))
        }
    }
}
