package com.alrofen.ui.myprofile

import android.widget.TextView
import com.alrofen.R
import org.robolectric.shadows.ShadowToast

/** The latest toast's text: ToastUtil's top toast (popup_snack_top) or a plain Toast. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
    t.view?.findViewById<TextView>(R.id.tvPrompt)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()?.toString()
}

/** A real PNG file, as the picker hands on. */
fun imageFile(dir: java.io.File, name: String = "pic${System.nanoTime()}.png"): String =
    java.io.File(dir, name).also { f ->
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f)
    }.path

/** Posts the picker's result as AddPhotoActivity does. */
fun pick(type: Int, vararg paths: String) = com.alrofen.utils.EventBusHelper.post(
    com.alrofen.ui.photo.SelectedMutablePhotoEvent(paths.map { p -> com.mason.common.widget.gallery.GalleryModel().also { it.path = p } }.toMutableList(), type))
