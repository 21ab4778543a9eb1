/*
 * Wraps each repository call in a cold Flow that emits a single result. The request runs only when
 * the flow is collected, and runs again on every new collection.
 */
package com.alrofen.ui.register

import androidx.lifecycle.ViewModel
import com.alrofen.base.BaseResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResUploadPhotosViewModel(private val repository: ResUploadPhotosRepository) : ViewModel() {
    fun uploadFile(imagePath: String): Flow<BaseResultData<String>> = flow {
        emit(repository.uploadFile(imagePath))
    }

    fun deleteFile(url: String, fileName: String): Flow<BaseResultData<String>> = flow {
        emit(repository.deleteFile(url, fileName))
    }
}
