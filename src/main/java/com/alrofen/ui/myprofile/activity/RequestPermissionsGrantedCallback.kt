/*
 * Opens the photo picker after permissions are granted. It differs from GetPhotoAllGrantedCallback
 * only in adding support_edit true and using photo_type 12 instead of 13.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import com.alrofen.ui.photo.AddPhotoActivity

class RequestPermissionsGrantedCallback(private val activity: EditProfileActivity) {
    operator fun invoke() {
        Intent(activity, AddPhotoActivity::class.java).apply {
            putExtra("support_mutable", false)
            putExtra("support_edit", true)
            putExtra("photo_type", 12)
            putExtra("max_selected_image_size", 10)
        }.run {
            activity.startActivity(this)
        }
    }
}
