/*
 * Hides the loading indicator when the image flow ends, with or without error.
 */
package com.alrofen.ui.myprofile.activity

class GetImgCompletionHandler(private val activity: EditProfileActivity){
    operator fun invoke(it:Throwable?){
        activity.mAppViewModel.dismissLoading()
    }
}
