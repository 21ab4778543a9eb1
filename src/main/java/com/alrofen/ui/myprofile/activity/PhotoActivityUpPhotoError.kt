package com.alrofen.ui.myprofile.activity

// Upload errors are silently ignored.
internal fun PhotoActivity.onUpPhotoError() {
}
