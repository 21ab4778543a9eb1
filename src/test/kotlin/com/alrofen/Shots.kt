/*
 * Renders an activity's window into a bitmap saved as PNG, and walks its view tree for the texts a
 * user would see. save measures and lays out a window that has no size yet, so a screen captured
 * before any layout pass still gives a full image.
 */
package com.alrofen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/** Draws an activity's window into a PNG (needs @GraphicsMode(NATIVE)) and lists the texts it shows. */
object Shots {
    fun save(activity: Activity, file: File): Bitmap {
        val root: View = activity.window.decorView
        // A decor view not yet laid out reports 0, so 720 x 1280 px are used; a laid-out window
        // keeps its real size and is drawn as it stands.
        val w = root.width.takeIf { it > 0 } ?: 720
        val h = root.height.takeIf { it > 0 } ?: 1280
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }

    /**
     * A hidden view drops its whole subtree, a blank TextView gives nothing, and a ViewGroup joins
     * its children's texts in child order.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
