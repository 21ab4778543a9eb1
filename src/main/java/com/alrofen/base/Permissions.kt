package com.alrofen.base

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks Android for the permissions that block lists and runs onAllPermissionsGranted once every
 * one of them is granted: at once when they already are, otherwise after the user grants the
 * missing ones. Nothing runs when any is denied.
 */
fun requestPermissions(activity: FragmentActivity, block: PermissionCallback.() -> Unit) {
    val callback = PermissionCallback().apply(block)
    val missing = callback.permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        callback.onAllPermissionsGranted?.invoke()
        return
    }
    val request = PermissionRequestFragment()
    request.permissions = missing.toTypedArray()
    request.callback = callback
    activity.supportFragmentManager.beginTransaction()
        .add(request, PermissionRequestFragment::class.java.name)
        .commitAllowingStateLoss()
}

@JvmName("requestPermissionsFor")
fun FragmentActivity.requestPermissions(block: PermissionCallback.() -> Unit) =
    requestPermissions(this, block)

fun Fragment.requestPermissions(block: PermissionCallback.() -> Unit) =
    requestPermissions(requireActivity(), block)

/**
 * A view-less fragment that launches the system permission request and removes itself when the
 * answer arrives.
 */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callback: PermissionCallback? = null

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (permissions.isNotEmpty() && permissions.all { result[it] == true }) {
                callback?.onAllPermissionsGranted?.invoke()
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after the process died: the callback is gone, so the request is dropped.
        if (savedInstanceState != null || callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(permissions)
    }
}
