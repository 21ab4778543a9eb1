package com.alrofen.ui.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mason.common.widget.gallery.GalleryModel

/**
 * A simple [ViewModel] that holds the selected gallery items to bind.
 */
class UploadPhotoViewModel : ViewModel() {

    var galleryListItem: MutableLiveData<List<GalleryModel>> = MutableLiveData()

    /**
     * Assigns value directly, which LiveData only allows on the main thread.
     */
    fun select(item: List<GalleryModel>) {
        galleryListItem.value = item
    }
}
