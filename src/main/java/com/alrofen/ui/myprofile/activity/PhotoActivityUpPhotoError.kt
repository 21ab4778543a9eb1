/*
 * Shows the generic network-error toast when the photo upload flow fails.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R

internal fun PhotoActivity.onUpPhotoError() {
    Toast.makeText(this, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
}
