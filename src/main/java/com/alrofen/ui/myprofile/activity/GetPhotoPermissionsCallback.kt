/*
 * Configures a permission callback with the given permission list. Only when all of them are
 * granted does it launch the photo picker through GetPhotoAllGrantedCallback.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.PermissionCallback

class GetPhotoPermissionsCallback(
    private val activity: EditProfileActivity,
    private val permissionsList: MutableList<String>
){
    operator fun invoke(permissionCallback: PermissionCallback) {
        permissionCallback.run {
            setPermissions(permissionsList)
            setOnAllPermissionsGranted {
                GetPhotoAllGrantedCallback(activity)()
            }
        }
    }
}
