/*
 * Shows the shared loading indicator as the image flow starts collecting.
 */
package com.alrofen.ui.myprofile.activity

class GetImgStartHandler(private val activity: EditProfileActivity){
    operator fun invoke(){
        activity.mAppViewModel.showLoading()
    }
}
