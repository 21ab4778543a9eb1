/*
 * Holds a loading flag; both methods set it with postValue, so they can be called from any thread.
 */
package com.alrofen.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel() {
    val showLoadingProgress = MutableLiveData<Boolean>()

    fun showLoading() {
        showLoadingProgress.postValue(true)
    }

    fun dismissLoading() {
        showLoadingProgress.postValue(false)
    }
}
