/*
 * Same setup as the photo permission callback, except that a full grant launches
 * RequestPermissionsGrantedCallback, whose picker intent also sets support_edit and uses another
 * photo_type.
 */
package com.alrofen.ui.myprofile.activity

import com.alrofen.base.PermissionCallback

class RequestPermissionsCallback (
    private val activity: EditProfileActivity,
    private val permissionsList: MutableList<String>
){
    operator fun invoke(permissionCallback: PermissionCallback){
        permissionCallback.run {
            setPermissions(permissionsList)
            setOnAllPermissionsGranted {
                RequestPermissionsGrantedCallback(activity)()
            }
        }
    }
}
