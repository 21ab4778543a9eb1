package com.alrofen.base

/**
 * Configures one requestPermissions call: the permissions to ask for and what to run once all of
 * them are granted. Both can be set as properties or through the setters.
 */
class PermissionCallback {

    @JvmField
    var permissions: List<String> = emptyList()

    @JvmField
    var onAllPermissionsGranted: (() -> Unit)? = null

    fun setPermissions(permissions: List<String>) {
        this.permissions = permissions
    }

    fun setOnAllPermissionsGranted(block: () -> Unit) {
        onAllPermissionsGranted = block
    }

    fun onGranted(block: () -> Unit) {
        onAllPermissionsGranted = block
    }
}
