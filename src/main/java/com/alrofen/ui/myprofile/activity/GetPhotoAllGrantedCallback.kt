/*
 * Opens the photo picker activity once all permissions are granted, passing support_mutable false,
 * photo_type 13 and max_selected_image_size 10 as extras.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import com.alrofen.ui.photo.AddPhotoActivity

class GetPhotoAllGrantedCallback(private val activity: EditProfileActivity) {
    operator fun invoke(){
        Intent(activity, AddPhotoActivity::class.java).apply {
            putExtra("support_mutable", false)
            putExtra("photo_type", 13)
            putExtra("max_selected_image_size", 10)
        }.run {
            activity.startActivity(this)
        }
    }
}
