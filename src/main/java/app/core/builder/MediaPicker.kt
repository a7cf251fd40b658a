package app.core.builder

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.oracle.aconex.data.utils.extensions.getFileNameFromUri
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import com.oracle.aconex.utils.FileUtils

/**
 * A helper class to pick media from gallery
 * */
@Suppress("DEPRECATION")
class MediaPicker {
    /**
     * subdirectory in the app storage. If not set, media files
     * will be copied into the root directory of the app storage
     * */
    var subDirName: String? = null
        private set

    /**
     * Sub-directory in the shared collection. Used to store image files
     * in shared collection that will be visible to other apps
     * */
    var sharedSubDir: String? = null
        private set

    /**
     * Helper class to build a MediaPicker object.
     *
     * @param subDirNameForAppSpecificStorage       an optional sub-directory to put the media files in
     * @param subDirForSharedOrganizedCollection    An optional sub-directory to put image files in the shared collection
     * */
    data class Builder(
        var subDirNameForAppSpecificStorage: String? = null,
        var subDirForSharedOrganizedCollection: String? = null
    ) {
        /**
         * Builds a MediaPicker object with data from this Builder object
         * */
        fun build(): MediaPicker = MediaPicker().also {
            // The values are copied when build runs, so changing the Builder afterwards does not
            // affect pickers already built.
            it.subDirName = subDirNameForAppSpecificStorage
            it.sharedSubDir = subDirForSharedOrganizedCollection
        }
    }

    /**
     * Copies a file from a given url and returns the [File] object pointing to the copied file
     * @param uri url of the file to copy
     * @param activity activity used to get access to filesystem
     * @param defaultName name for the copied file; if null, the name is taken from the uri
     * */
    fun copyUriToLocalFile(uri: Uri, activity: Activity, defaultName: String?): File? {
        val file = try {
            val fileName = defaultName ?: getFileNameFromUri(uri, activity)
            val extension = FileUtils.getFileExtension(getFileNameFromUriWithExtension(uri, activity)).let { ".$it" }
            val pathPrefix =
                subDirName?.let { File(activity.filesDir, it) }?.also { if (!it.exists()) it.mkdirs() }
                    ?: activity.filesDir
            val target = File(pathPrefix, "$fileName$extension")
            // Appending the separator keeps a sibling such as "files2" from passing as inside
            // "files". Names containing ".." or path separators that escape the directory make the
            // copy return null.
            if (!target.canonicalPath.startsWith(pathPrefix.canonicalPath + File.separator)) {
                throw IOException("File name resolves outside of the target directory")
            }
            target
        } catch (ex: Exception) {
            ex.localizedMessage
            return null
        }
        try {
            // check if this uri contains a virtual file that needs to be converted to physical one.
            var isOpenableAsset = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && DocumentsContract.isDocumentUri(activity, uri)
            ) {
                val cursor = activity.contentResolver.query(
                    uri,
                    arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                    null, null, null
                )
                // A missing row or a null cursor counts as flags 0, so the uri is opened as a
                // regular file.
                val flags = cursor?.use {
                    if (it.moveToFirst()) it.getInt(0) else 0
                } ?: 0
                // A virtual document has no direct byte stream. It can only be read through one of
                // its advertised stream types.
                isOpenableAsset = flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
            }

            // When no stream can be opened, the target File is returned without anything having
            // been written to it.
            val inputStream = (if (isOpenableAsset) {
                // Virtual file
                val streamTypes =
                    activity.contentResolver.getStreamTypes(uri, "*/*") ?: throw FileNotFoundException()
                if (streamTypes.isEmpty())
                    throw FileNotFoundException()
                val asset = activity.contentResolver.openTypedAssetFileDescriptor(
                    uri,
                    streamTypes[0],
                    null
                )
                asset?.createInputStream()
            } else {
                activity.contentResolver.openInputStream(uri)
            }) ?: return file

            inputStream.use { input ->
                FileOutputStream(file).use { fileOutputStream ->
                    input.copyTo(fileOutputStream)
                }
            }
        } catch (ex: Exception) {
            ex.localizedMessage
            file.delete()
            return null
        }

        return file
    }

    /**
     * Copies the file from a given url into the app storage on the IO dispatcher
     * and returns the copied file
     * */
    suspend fun saveMediaFromUri(
        uri: Uri,
        host: FragmentActivity,
        defaultName: String?
    ): File? =
        withContext(Dispatchers.IO) {
            copyUriToLocalFile(uri, host, defaultName)
        }

    /**
     * Similar to [saveMediaFromUri] but the file name is built from [defaultName],
     * "FA" and three random digits
     * */
    suspend fun saveMediaWithGeneratedName(
        uri: Uri,
        host: FragmentActivity,
        defaultName: String?
    ): File? {
        // These are three distinct shuffled digits, and a leading zero is dropped by toInt. For
        // example, [0,4,7] becomes "047" and then 47, so values range from 12 to 987.
        val generateOps = (0..9).toMutableList().apply { shuffle() }.take(3)
        val genInt = generateOps.joinToString(separator = "").toInt()
        val param = run {
            when {
                // The order of checks matters because the first match wins. For example, 462 is
                // divisible by 11, 7 and 2, so it yields "${defaultName}FA462".
                genInt % 11 == 0 -> {
                    "${defaultName ?: ""}FA$genInt"
                }
                genInt % 7 == 0 -> {
                    "FA${defaultName ?: ""}$genInt"
                }
                genInt % 5 == 0 -> {
                    "$genInt${defaultName ?: ""}FA"
                }
                genInt % 3 == 0 -> {
                    "${genInt}FA${defaultName ?: ""}"
                }
                genInt % 2 == 0 -> {
                    "FA$genInt${defaultName ?: ""}"
                }
                else -> {
                    "${defaultName ?: ""}$genInt" + "FA"
                }
            }
        }
        return withContext(Dispatchers.IO) {
            copyUriToLocalFile(uri, host, param)
        }
    }

    /**
     * Adds the given image file to the user's gallery and returns the decoded bitmap
     * */
    suspend fun saveImageToGallery(context: Context, imageFile: File): Bitmap? = withContext(Dispatchers.IO) {
        val bitmap = BitmapFactory.decodeFile(imageFile.path)
        val imageFileName = imageFile.nameWithoutExtension

        val contentValues = ContentValues().apply {
            put("mime_type", "image/png")
            put("_display_name", imageFileName)
            // date_added is stored in seconds, while DATE_TAKEN below is stored in milliseconds.
            put("date_added", System.currentTimeMillis() / 1000)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With sharedSubDir "Album", the relative path becomes "Pictures/Album".
            val storageDir = sharedSubDir?.let {
                "${Environment.DIRECTORY_PICTURES}${File.separator}$it"
            } ?: Environment.DIRECTORY_PICTURES
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, storageDir)
            // While IS_PENDING is set, other apps do not see the entry. It is cleared below only
            // after the bitmap has been written.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)

            // If insert returns null, nothing is written, but the decoded bitmap is still
            // returned.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.also {
                val stream = context.contentResolver.openOutputStream(it)
                writeBitmapToStream(bitmap, stream)
                contentValues.run {
                    put(MediaStore.MediaColumns.IS_PENDING, false)
                    context.contentResolver.update(it, this, null, null)
                }
            }
        } else {
            // check if sub directory in the pictures exists. if not create it
            val file = File(
                Environment.getExternalStorageDirectory().toString() + File.separator +
                    Environment.DIRECTORY_PICTURES + (sharedSubDir?.let { File.separator + it } ?: "")
            )

            if (!file.exists()) {
                file.mkdirs()
            }
            val newFile = File(file, imageFile.name)
            writeBitmapToStream(bitmap, FileOutputStream(newFile))

            contentValues.put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        }

        return@withContext bitmap
    }

    /**
     * Adds the given video file to the user's shared video collection, as [saveImageToGallery]
     * does for images
     * */
    suspend fun addVideoToSharedCollection(context: Context, videoFile: File) = withContext(Dispatchers.IO) {
        val contentValues = ContentValues().apply {
            put("mime_type", "video/mp4")
            put("_display_name", videoFile.nameWithoutExtension)
            put("date_added", System.currentTimeMillis() / 1000)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val storageDir = sharedSubDir?.let {
                "${Environment.DIRECTORY_MOVIES}${File.separator}$it"
            } ?: Environment.DIRECTORY_MOVIES
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, storageDir)
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)

            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)?.also {
                context.contentResolver.openOutputStream(it)?.use { stream ->
                    videoFile.inputStream().use { input -> input.copyTo(stream) }
                }
                contentValues.run {
                    put(MediaStore.MediaColumns.IS_PENDING, false)
                    context.contentResolver.update(it, this, null, null)
                }
            }
        } else {
            val dir = File(
                Environment.getExternalStorageDirectory().toString() + File.separator +
                    Environment.DIRECTORY_MOVIES + (sharedSubDir?.let { File.separator + it } ?: "")
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val newFile = File(dir, videoFile.name)
            videoFile.copyTo(newFile, true)

            contentValues.put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        }
    }

    /**
     * create an intent to capture image using device camera
     * */
    fun createImageCaptureRequest(host: FragmentActivity): CameraIntentData {
        val imageFileName = "IMAGE_" + SimpleDateFormat("ddMMyyhhmmss", Locale.US).format(Date())
        val root: File = run {
            // store the newly created image into
            // sub directory in the app's storage
            (subDirName?.let {
                File(host.filesDir, it)
            }?.also { dir -> if (!dir.exists()) dir.mkdir() } ?: host.filesDir)
        }
        // createTempFile appends a random number to the prefix, so two captures in the same second
        // still get distinct files.
        val imageFile = File.createTempFile(imageFileName, ".jpg", root)
        val path = imageFile.absolutePath

        // The authority must equal the one declared for a FileProvider, and the file must lie
        // inside one of that provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            host.applicationContext,
            host.applicationContext.packageName + ".provider",
            imageFile
        )

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera app writes the full-size image to this uri instead of
        // returning a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return CameraIntentData(intent, imageFile, uri)
    }

    /**
     * create an intent to capture video using device camera
     * */
    fun createVideoCaptureRequest(host: FragmentActivity): CameraIntentData {
        val name = "VIDEO_" + SimpleDateFormat("ddMMyyhhmmss", Locale.US).format(Date())
        val root: File = run {
            // store the newly created video into
            // sub directory in the app's storage
            (subDirName?.let {
                File(host.filesDir, it)
            }?.also { dir -> if (!dir.exists()) dir.mkdir() } ?: host.filesDir)
        }
        val file = File.createTempFile(name, ".mp4", root)

        val uri = FileProvider.getUriForFile(
            host.applicationContext,
            host.applicationContext.packageName + ".provider",
            file
        )

        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The video capture app writes the recording to this uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return CameraIntentData(
            intent,
            file,
            uri
        )
    }

    companion object {
        @JvmStatic
        private fun writeBitmapToStream(bitmap: Bitmap, stream: OutputStream?) {
            if (stream != null) {
                try {
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    try {
                        stream.close()
                    } catch (ex: IOException) {
                        ex.localizedMessage
                    }
                }

            }
        }

        @JvmStatic
        fun createMultiPickIntent(mimeType: String): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = mimeType
            // CATEGORY_OPENABLE limits results to uris that can be opened as a stream with
            // ContentResolver.openInputStream.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The result may carry several uris in ClipData instead of a single data uri.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            return intent
        }
    }
}
