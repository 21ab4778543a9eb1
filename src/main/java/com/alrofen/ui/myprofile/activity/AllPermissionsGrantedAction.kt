/*
 * Runs as the all-permissions-granted listener that PermissionCallbackSetup registers, and opens
 * AddPhotoActivity from the setup's activity with a fixed set of extras.
 */
package com.alrofen.ui.myprofile.activity

import android.content.Intent
import com.alrofen.ui.photo.AddPhotoActivity

/**
 * Opens the photo picker once all required permissions have been granted.
 */
internal class AllPermissionsGrantedAction(
    private val setup: PermissionCallbackSetup,
) : () -> Unit {

    override fun invoke() {
        val photoIntent = Intent(setup.activity, AddPhotoActivity::class.java)
            .putExtra("support_mutable", false)
            .putExtra("support_edit", true)
            .putExtra("photo_type", 12)
            .putExtra(
                "max_selected_image_size",
                10,
            )
        // This starts the activity without asking for a result, so this class never receives the
        // picked photo.
        setup.activity.startActivity(photoIntent)
    }
}
