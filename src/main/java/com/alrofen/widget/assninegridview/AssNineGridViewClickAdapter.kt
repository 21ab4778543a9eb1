package com.alrofen.widget.assninegridview

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alrofen.dialog.ShowImageDialog

/**
 * The images of an [AssNineGridView]; tapping one opens its big image full screen.
 */
class AssNineGridViewClickAdapter(private val context: Context, val images: List<ImageInfo>) {

    fun onImageItemClick(index: Int) {
        val activity = context as? FragmentActivity ?: return
        ShowImageDialog(images[index].bigImageUrl ?: "").show(activity.supportFragmentManager, "image")
    }
}
