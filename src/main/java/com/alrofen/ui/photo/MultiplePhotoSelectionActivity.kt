package com.alrofen.ui.photo

import com.alrofen.config.Constants

/**
 * The picker in multi-select mode, opened with Constants.EXTRA_REQUEST_MAX_COUNT and
 * Constants.EXTRA_PHOTO_TYPE; the picks arrive as SelectedMutablePhotoEvent.
 */
class MultiplePhotoSelectionActivity : AddPhotoActivity() {

    override fun readOptions() {
        supportMutable = true
        maxSelected = intent.getIntExtra(Constants.EXTRA_REQUEST_MAX_COUNT, 1)
        photoType = intent.getIntExtra(Constants.EXTRA_PHOTO_TYPE, 13)
    }
}
