/*
 * Loads the current user's album pictures and routes the flow through small handlers. Loading is
 * shown on start and errors are toasted. Loading is dismissed on completion, and each emitted
 * result is rebuilt into the photo grid.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.data.PreferencesHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetImgCoroutine(private val activity: EditProfileActivity){
    suspend operator fun invoke(){
        activity.mMyProfileViewModel.getPic(PreferencesHelper.getUserID(activity))
            .catch {
                GetImgCatchHandler(activity)(it)
            }
            .onStart {
                GetImgStartHandler(activity)()
            }.onCompletion {
                GetImgCompletionHandler(activity)(it)
            }.collectLatest {
                GetImgCollector(activity)(it)
            }
    }
}
