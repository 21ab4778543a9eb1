package com.alrofen.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.alrofen.app.HiApp
import java.io.File
import java.io.IOException

object UriUtil {

    /** Must match the FileProvider authority in the manifest. */
    private const val AUTHORITY = "com.alrofen.fileprovider"

    enum class FileType(val prefix: String, val suffix: String) {
        IMG("IMG_", ".jpg")
    }

    /**
     * A local path for uri: the file's own path where the provider tells it, otherwise a copy of
     * the content in the cache dir. "" when uri is null or cannot be read.
     */
    fun getFilePath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) {
                        val path = cursor.getString(index)
                        if (!path.isNullOrEmpty() && File(path).canRead()) return path
                    }
                }
        } catch (e: Exception) {
            // Providers without a DATA column: fall back to copying the content.
        }
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            val file = File(context.cacheDir, FileType.IMG.prefix + System.currentTimeMillis() + FileType.IMG.suffix)
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * A new empty file of type in the app's cache dir, or null when it cannot be created.
     */
    fun getTempFile(type: FileType): File? {
        val file = File(HiApp.instance.cacheDir, type.prefix + System.currentTimeMillis() + type.suffix)
        return try {
            if (file.exists() || file.createNewFile()) file else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * A content Uri for file that the app receiving intent may read and write.
     */
    fun getUriForFileWithIntent(context: Context, intent: Intent, file: File): Uri? {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return uri
    }
}
