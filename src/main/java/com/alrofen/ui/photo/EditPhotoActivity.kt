/*
 * Lets the user crop and rotate an image given by a file path, then saves the cropped result and
 * posts it on the event bus. initActivity reads the path, photo type and take-photo flag from the
 * intent, finishing at once when the path is missing, then wires the buttons and loads the bitmap.
 * initBitmap either decodes the file directly or goes through a MediaStore content URI from
 * getImageContentUri. Upload clips the crop view, saves it through Storage, wraps the returned
 * path in a GalleryModel, and posts the list with photoType before closing.
 */
package com.alrofen.ui.photo

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.databinding.ActivityEditPhotoBinding
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.Storage
import com.mason.common.widget.gallery.GalleryModel

import java.io.File
import java.io.FileInputStream

import org.jetbrains.anko.doAsyncResult

class EditPhotoActivity : BaseActivity<ActivityEditPhotoBinding>() {

    companion object {
        /**
         * 要编辑图片的地址
         */
        const val EDIT_PHOTO_URL = "edit_photo_url"
    }

    private var imagePath: String? = null

    private var takePhoto: String? = null

    /**
     * Sent back in the event; stays 1 when the intent carries no "photo_type".
     */
    var photoType = 1

    var photos: MutableList<GalleryModel> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_edit_photo

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.handler = this
        imagePath = intent.getStringExtra(EDIT_PHOTO_URL)
        photoType = intent.extras?.getInt("photo_type", 1) ?: 1
        if (imagePath == null) {
            finish()
            return
        }
        takePhoto = intent.getStringExtra("take_photo_type")
        mBinding.cancel.setOnClickListener { finish() }
        mBinding.upload.setOnClickListener {
            // Clipping and saving run in a background task, and get() waits here for the saved
            // path before the model is built.
            val saved  = doAsyncResult {
                val bit = mBinding.cropImageView.clip()
                Storage.saveImage(bit)
            }.get()
            val model = GalleryModel().also {
                it.path = saved
            }
            photos.add(model)
            EventBusHelper.post(SelectedMutablePhotoEvent(photos, photoType))
            finish()
        }
        mBinding.rotate.setOnClickListener { mBinding.cropImageView.rotateImage() }
        initBitmap()
    }

    private fun initBitmap() {
        // An absent or empty take_photo_type means the image is found through MediaStore;
        // otherwise the path is opened as a plain file.
        if (takePhoto.isNullOrEmpty()) {
            mBinding.cropImageView.setImageBitmap(Storage.getBitmapFromUri(this, getImageContentUri(this, imagePath!!)))
        }else{
            val inputStream = FileInputStream(imagePath!!)//获取SD卡中的图片，返回图片的输入流
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            mBinding.cropImageView.setImageBitmap(bitmap)
        }

    }

    private fun getImageContentUri(context: Context?, path: String): Uri? {
        val cursor = context?.contentResolver!!.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.ImageColumns.DATA + "=? ",
            arrayOf(path), null
        )
        // A row whose DATA matches the path gives its id as the URI; failing that, an existing
        // file is inserted as a new row; otherwise null.
        return try { if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            Uri.withAppendedPath(
                Uri.parse("content://media/external/images/media"), "" +
                        id
            )
        } else if (File(path).exists()) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            context?.contentResolver!!.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            null
        } } finally {
            // Runs on every path, including when building the URI or inserting throws.
            cursor?.close()
        }
    }
}
