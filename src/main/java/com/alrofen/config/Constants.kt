package com.alrofen.config

object Constants {
    /** Intent extra: how many photos the picker may return. */
    const val EXTRA_REQUEST_MAX_COUNT = "max_selected_image_size"

    /** Intent extra: the config.PhotoUploadType the picked photos are for. */
    const val EXTRA_PHOTO_TYPE = "photo_type"
}
