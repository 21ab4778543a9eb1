package com.alrofen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.alrofen.app.HiApp
import java.io.File
import java.io.FileNotFoundException

object Storage {

    /**
     * Writes bitmap as a JPEG into the app's cache dir and returns the file's path.
     */
    fun saveImage(bitmap: Bitmap): String {
        val file = File(HiApp.instance.cacheDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /**
     * Decodes the image at uri, or null when it cannot be read.
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
