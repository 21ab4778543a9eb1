package com.alrofen.ui.myprofile.activity

import com.alrofen.base.PermissionCallback

/**
 * Configures the permission callback with permissions list and all-permissions-granted listener.
 */
internal class PermissionCallbackSetup(
    val activity: PhotoActivity,
    private val permissionsList: MutableList<String>,
) : (PermissionCallback) -> Unit {

    override fun invoke(cb: PermissionCallback) {
        cb.setPermissions(permissionsList)
        // Passes this setup so the picker opens from the same activity whose permission list was
        // just applied.
        cb.setOnAllPermissionsGranted(AllPermissionsGrantedAction(this))
    }
}
