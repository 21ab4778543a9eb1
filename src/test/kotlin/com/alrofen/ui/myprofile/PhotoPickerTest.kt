/*
 * Serves fake device images through Media, a content provider registered under the MediaStore
 * authority. Its static file list also backs the input streams registered for the matching content
 * URIs. The test lists those images in AddPhotoActivity, picks the second one and follows the crop
 * intent into EditPhotoActivity. The cropped result comes back as a SelectedMutablePhotoEvent on
 * the bus and is collected by onEvent.
 */
package com.alrofen.ui.myprofile

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.EditPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.utils.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device's media store: image rows (_id, _data) over real files. */
class Media : ContentProvider() {
    override fun onCreate() = true
    /**
     * Builds a cursor over files with the requested columns, or _ID and DATA when none are given.
     * DATA holds the path and every other column the 1-based id. When selection args are given,
     * only the row whose path equals args[0] is added.
     */
    override fun query(uri: Uri, p: Array<out String>?, sel: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(p ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
            files.forEachIndexed { i, f -> if (args == null || args[0] == f) addRow(p!!.map { if (it == MediaStore.Images.Media.DATA) f else i + 1 }) }
        }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    /**
     * Static and shared across instances and tests, so the test clears it before filling it.
     */
    companion object { val files = ArrayList<String>() }
}

class PhotoPickerTest : AppTest() {
    /**
     * Events received while this test object is registered on the bus.
     */
    private val got = ArrayList<SelectedMutablePhotoEvent>()
    @Subscribe fun onEvent(e: SelectedMutablePhotoEvent) { got.add(e) }

    @Test fun pickerListsDeviceImagesAndCropReturnsTheFramedSquare() {
        freshBus(); EventBusHelper.register(this)
        Media.files.clear()
        Media.files += listOf(imageFile(app.cacheDir, "a.png"), imageFile(app.cacheDir, "b.png"))
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Ids 1 and 2 match those the provider returns, so opening an image's content URI reads
        // the same file.
        Media.files.forEachIndexed { i, f ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/${i + 1}")) { File(f).inputStream() }
        }
        val picker = start(AddPhotoActivity::class.java, android.content.Intent(app, AddPhotoActivity::class.java)
            .putExtra("support_edit", true).putExtra("photo_type", 12))
        val grid = picker.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(pump(5000) { grid.adapter!!.itemCount == 2 })
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pump()
        val crop = shadowOf(picker).nextStartedActivity
        assertEquals(EditPhotoActivity::class.java.name, crop.component!!.className)
        assertEquals(Media.files[1], crop.getStringExtra(EditPhotoActivity.EDIT_PHOTO_URL))
        val edit = start(EditPhotoActivity::class.java, crop)
        edit.findViewById<View>(R.id.upload).performClick()
        assertTrue(pump(3000) { got.isNotEmpty() })
        // The result must keep the requested type 12 and be a 30 by 30 image.
        assertEquals(12, got[0].photoType)
        val out = BitmapFactory.decodeFile(got[0].photos[0].path)
        assertEquals(30, out.width)
        assertEquals(30, out.height)
    }
}
