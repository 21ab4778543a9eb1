package com.alrofen.ui.photo

import com.mason.common.widget.gallery.GalleryModel

/**
 * Posted through EventBus when the picker (or the crop screen) is done; photoType is the
 * "photo_type" the picker was opened with (11 feedback/moment, 12 avatar, 13 album, 14 verify).
 */
class SelectedMutablePhotoEvent(val photos: MutableList<GalleryModel>, val photoType: Int)
