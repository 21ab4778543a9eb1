/*
 * Acts as a function object handed a PermissionCallback: it sets the requested permissions and
 * registers a handler that, once all are granted, starts AddPhotoActivity from the owning activity
 * with fixed extras.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import com.alrofen.base.PermissionCallback
import com.alrofen.ui.photo.AddPhotoActivity

class PhotoPermissionSetup(private val activity: PhotoActivity, private val permissionsList: List<String>) :
    (PermissionCallback) -> Unit {
    override fun invoke(permissionCallback: PermissionCallback) {
        permissionCallback.setPermissions(permissionsList)
        permissionCallback.setOnAllPermissionsGranted {
            val intent = Intent(activity, AddPhotoActivity::class.java)
                .putExtra("support_mutable", false)
                .putExtra("photo_type", 13)
                .putExtra("max_selected_image_size", 10)
            activity.startActivity(intent)
        }
    }
}
