package com.oracle.aconex.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.extensions.getFileCopy
import com.oracle.aconex.data.utils.queue.SyncStatus

import exif.ExifReader

import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension as getDisplayName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.math.abs

/**
 * [FileUtils] utility class for file operations,
 *
 * The class provides a suite of utility functions and methods to handle file-related use-cases encountered in the app.
 */
class FileUtils {

    val tag = "FileUtils"

    /**
     * [compressImageInPlace] compress image
     * @param imageFile [File]
     * @return [Int] handling the android image compression result status
     */
    @Synchronized
    fun compressImageInPlace(imageFile: File): Int {
        // The GPS tags are read before the file is rewritten, because Bitmap.compress writes no
        // EXIF data; they are written back at the end.
        val gpsData = readGpsCoordinates(imageFile.absolutePath)
        var bitmap: Bitmap? = null
        var resultCode = -1
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFile.absolutePath, options)
            val matrix = Matrix()
            // The EXIF rotation is baked into the pixels, since the re-encoded JPEG carries no
            // orientation tag to rotate it on display.
            matrix.postRotate(getExifRotation(imageFile).toFloat())
            var actualWidth = options.outWidth
            var actualHeight = options.outHeight
            // A file BitmapFactory cannot read reports a width and height of -1, so this returns
            // before the file is touched.
            if (actualWidth < 1 || actualHeight < 1) return -1
            options.inJustDecodeBounds = false
            if (!imageFile.exists()) return -1
            bitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(imageFile.absolutePath),
                    0, 0, actualWidth, actualHeight, matrix, true
            )
            resultCode = compressToTargetSize(bitmap)
            // Opening with append false truncates the file at once, so from here the image exists
            // only in the decoded bitmap.
            val out = FileOutputStream(imageFile.absolutePath, false)
            out.use {
                // Uses the quality found by compressToTargetSize, or 10 when that returned -1.
                bitmap?.compress(if (resultCode != -1) Bitmap.CompressFormat.JPEG
                                else Bitmap.CompressFormat.JPEG,
                            10.let { if (resultCode != -1) resultCode else it },
                            out)
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            e.localizedMessage
        } catch (e: IOException) {
            e.localizedMessage
        } catch (e: OutOfMemoryError) {
            System.gc()
            e.localizedMessage
        } catch (e: NullPointerException) {
            e.localizedMessage
        } finally {
            // The bitmap is recycled on every path, including after an OutOfMemoryError.
            if (bitmap != null) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        if (gpsData != null) {
            val (lat, long) = gpsData
            AppUtils.writeGpsExif(lat, long, imageFile.absolutePath)
        }
        return resultCode
    }

    /**
     * [storeDeviceFileInTempCacheCR] copies the content behind [fileUri] into a unique file
     * inside the cache sub directory [rootDirectory]/[subDirectory]
     * @param context [Context]
     * @param fileUri [Uri]
     * @return the created [File], or an empty [File] if it could not be created
     */
    suspend fun storeDeviceFileInTempCacheCR(
        context: Context,
        fileUri: Uri,
        rootDirectory: String,
        subDirectory: String,
    ): File {
        return withContext(Dispatchers.IO) {
            // Only the text after the last '/' is kept, and empty, "." and ".." are rejected, so
            // the copy cannot land outside targetDir.
            val fileName = lastPathSegmentOf(getFileName(fileUri, context))
            val targetDir = getCacheSubDir(context, rootDirectory, subDirectory)
            val targetFile = createUniqueFile(targetDir, fileName)
            targetFile?.let {
                writeUriToFile(context, fileUri, it.absolutePath)
            }
            // Never returns null; a missing name or a failed create gives a File with an empty
            // path.
            targetFile ?: File("")
        }
    }

    /**
     * [processImageAsync] optionally saves the image to the gallery, then compresses it in place
     * @param context access to device resources and system services.
     * @param originalFile [File]
     * @param savePhotoToDevice whether the image is copied to the user's gallery first
     * @param execute suspend [CoroutineScope].() -> Unit - Invoked after the image is fully compressed and processed.
     * @param error suspend [CoroutineScope].() -> Unit - Invoked if some [IOException] or [NullPointerException] exception occurs during processing.
     */
    suspend fun processImageAsync(
        context: Context,
        originalFile: File,
        savePhotoToDevice: Boolean,
        execute: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.() -> Unit
    ) {
        withContext(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    if (savePhotoToDevice) {
                        // The gallery copy is made before compression, so it keeps the full-quality
                        // image.
                        saveImageToGallery(context, originalFile)
                    }
                    compressImageInPlace(originalFile)
                }
                execute()
            } catch (e: java.io.IOException) {
                error()
            } catch (e: NullPointerException) {
                error()
            }
        }
    }

    /**
     * [compressToTargetSize] Updates the bitmap to reduce quality until it is under a certain file size
     * @param bitmap Bitmap - source bitmap to be saved as compressed file
     */
    fun compressToTargetSize(bitmap: Bitmap): Int {
        return try {
            val maxSizeKB = 2800
            var quality = 100
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // Stops when the JPEG is at most 2800 KB or quality reaches 0; the integer division
            // means 2,868,223 bytes still counts as 2800 KB and passes.
            while (quality > 0 && stream.toByteArray().size / 1024 > maxSizeKB) {
                val size = stream.toByteArray().size
                quality -= 10
                stream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
            // -1 means the limit was not met, and also that quality ran down to 0 even if the last
            // size fitted.
            if (stream.toByteArray().size / 1024 > maxSizeKB || quality == 0) quality = -1

            val size = stream.toByteArray().size
            quality // return the final quality level
        } catch (e: OutOfMemoryError) {
            e.localizedMessage
            System.gc()
            -1
        }
    }

    /**
     * [getExifRotation] Reads the EXIF data of an image file to determine its rotation angle.
     * @param imageFile [File] The image file from which the EXIF data will be read.
     * @return [Int] The rotation angle of the image:
     *         - 90 degrees if the image is rotated 90 degrees.
     *         - 180 degrees if the image is rotated 180 degrees.
     *         - 270 degrees if the image is rotated 270 degrees.
     * @throws FileNotFoundException If the image file cannot be found.
     * @throws IOException If an I/O error occurs while reading the file.
     */
    @Throws(IOException::class)
    fun getExifRotation(imageFile: File): Int {
        val exif = ExifReader(imageFile.absolutePath)
            // A missing orientation tag reads as 1, the normal orientation, which maps to 0.
            val orientation = exif.readOrientation(1)
        // EXIF orientation codes
        return when (orientation) {
            6 -> 90
            3 -> 180
            // Mirrored orientations (2, 4, 5, 7) fall through to 0 and are not handled.
            8 -> 270
            else -> 0
        }
    }

    /**
     * [readGpsCoordinates] Reads the GPS coordinates (latitude and longitude) from the EXIF data of the specified image file.
     *
     * @param filePath The absolute path of the image file to read the GPS data from.
     * @return [Pair] A [Pair] of Double values representing the latitude and longitude, respectively.
     *                Returns `null` if the file cannot be read or if the coordinates cannot be extracted.
     */
    fun readGpsCoordinates(filePath: String): Pair<Double, Double>? {
        return try {
            val exif = ExifReader(filePath)
            val coordinates = exif.getLatLong()
            // Fewer than two values is treated like missing GPS data; only IOException is turned
            // into null.
            if (coordinates != null && coordinates.size >= 2) {
                val lat = coordinates[0]
                val lng = coordinates[1]
                Pair(lat, lng)
            } else null
        } catch (e: IOException) {
            e.toString()
            null
        }
    }

    /**
     * Companion object with the utility functions used in the file operations
     */
    companion object {
        /** Tells the user that the file could not be written. */
        fun showToast(context: Context) = android.widget.Toast.makeText(context, R.string.error_message, android.widget.Toast.LENGTH_SHORT).show()

        /**
         * Processes [originalFile] without saving it to the user's gallery.
         */
        suspend fun processImageAsyncWith(
                fileUtils: FileUtils,
                context: Context,
                originalFile: File,
                execute: suspend CoroutineScope.() -> Unit,
                error: suspend CoroutineScope.() -> Unit
        ) {
            fileUtils.processImageAsync(context, originalFile, false, execute, error)
        }

        /**
         * Compresses [imageFile] and builds its [PhotoMetadata], marked as a non transient error
         * when the compression fails.
         */
        fun buildPhotoMetadata(
            fileUtils: FileUtils,
            context: Context,
            imageFile: File,
        ): PhotoMetadata? {
            var photoMetadata: PhotoMetadata? = null
            try {
                // A failed compression still builds metadata, flagged so the file is not queued as
                // AWAITING_SYNC.
                val fileSyncStatus = if (fileUtils.compressImageInPlace(imageFile) == -1) SyncStatus.NON_TRANSIENT_ERROR else SyncStatus.AWAITING_SYNC
                photoMetadata = PhotoMetadata(
                        path = imageFile.absolutePath,
                        status = fileSyncStatus
                )
            } catch (exception: IOException) {
            }

            return photoMetadata
        }

        /**
         * [syncFiles] copies the cached file over the image store file, then deletes the cached file
         * @param cachedFile [File]
         * @param imageStoreFile [File]
         */
        fun syncFiles(cachedFile: File, imageStoreFile: File) {
            // The string comparison keeps a file from being copied onto itself, and the copy
            // happens only when the target already exists.
            if (cachedFile.exists() && imageStoreFile.exists() && cachedFile.toString() != imageStoreFile.toString()) {
                cachedFile.copyTo(imageStoreFile, true)
            }
            // The cached file is removed even when no target existed to receive it.
            if (cachedFile.exists() && cachedFile.toString() != imageStoreFile.toString()) {
                deleteFile(cachedFile.absolutePath)
            }
        }

        /**
         * [copyUriToFilesDir] copy URI to app files directory
         *
         * @param inputUri [Uri]
         * @param mContext [Context]
         */
        fun copyUriToFilesDir(inputUri: Uri, mContext: Context): Uri? {
            // Every copy gets a random 10 character name with a .jpg suffix, whatever the content
            // type.
            return inputUri.getFileCopy(mContext, inputUri, mContext.filesDir,
                AppUtils.generateRandomUUID().take(10) + ".jpg")
        }

        /**
         * [copyUriToFilesDirNamed] copy URI to app files directory with filename
         *
         * @param inputUri [Uri]
         * @param mContext [Context]
         */
        fun copyUriToFilesDirNamed(inputUri: Uri, mContext: Context): Uri? {
            return try {
                val filesDir = mContext.filesDir
                val displayName = getDisplayName(inputUri, mContext)
                // Names longer than 100 characters are not kept
                val originalName = if (displayName.length > 100) "" else displayName
                inputUri.getFileCopy(mContext, inputUri, filesDir,
                    AppUtils.generateRandomUUID().take(10) + ".jpg", originalName)
            } catch (e: FileNotFoundException) {
                null
            }
        }

        /**
         * [saveImageToGallery] copy images to the user's gallery.
         * @param mContext [Context]
         * @param imageFile [File]
         */
        @Throws(IOException::class)
        fun saveImageToGallery(mContext: Context, imageFile: File) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val sourceBitmap = try {
                    BitmapFactory.decodeFile(imageFile.path) ?: return
                } catch (e: Exception) {
                    return
                }
                val collection = MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY,
                )
                val currentTime = System.currentTimeMillis()
                val imageDetails = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageFile.name)
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH,  java.io.File(Environment.DIRECTORY_PICTURES, "SitePhotos").toString() + File.separator)
                    // IS_PENDING 1 keeps the new entry hidden from other apps until it is cleared
                    // below after the bytes are written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                    // This is the decoded bitmap's memory size, not the JPEG size; for example,
                    // 4000 x 3000 at 4 bytes per pixel gives 48,000,000.
                    put(MediaStore.MediaColumns.SIZE, sourceBitmap.byteCount)
                    put(MediaStore.MediaColumns.DATE_ADDED, currentTime)
                    put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime)
                    put(MediaStore.MediaColumns.WIDTH, sourceBitmap.width)
                    put(MediaStore.MediaColumns.HEIGHT, sourceBitmap.height)
                }

                // Insert the empty file metadata into ContentResolver
                val imageLocation = mContext.contentResolver.insert(
                    collection,
                    imageDetails
                )

                // Open an output stream to write the image data
                imageLocation?.let {
                    val outputStream: OutputStream? =
                        mContext.contentResolver.openOutputStream(it, "w")
                    outputStream?.use { stream ->
                        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                }

                // Update the image metadata to indicate completion
                imageDetails.clear()
                imageDetails.put(MediaStore.MediaColumns.IS_PENDING, 0)
                imageLocation?.let {
                    mContext.contentResolver.update(it, imageDetails, null, null)
                }
            } else {
                val directory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES + "/SitePhotos"
                )
                if (directory != null) {
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                }
                // createTempFile inserts random digits between prefix and suffix, so "a.jpg"
                // becomes something like "a.jpg123.jpg"; a prefix under 3 characters throws
                // IllegalArgumentException.
                val destination = File.createTempFile(imageFile.name, ".jpg", directory)
                imageFile.copyTo(destination, true)
            }
        }

        /**
         * Deletes a file at the specified file path.
         *
         * @param deleteFilePath The absolute or relative path to the file to be deleted.
         * The method checks if the file exists before attempting to delete it.
         */
        fun deleteFile(deleteFilePath: String) {
                val file = File(deleteFilePath)
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    // Failures to delete are ignored
                }
        }

        /**
         * Formats a coordinate as degrees, minutes and seconds followed by its direction.
         */
        fun formatCoordinate(coordinate: Double, isLatitude: Boolean): String {
            val direction = when {
                // Zero is treated as north or east.
                isLatitude && coordinate >= 0 -> "N"
                isLatitude && coordinate < 0  -> "S"
                !isLatitude && coordinate >= 0 -> "E"
                else -> "W"
            }
            val degrees = abs(coordinate).toInt()
            val minutesNotTruncated = (abs(coordinate) - degrees) * 60
            val minutes = minutesNotTruncated.toInt()
            // Example: 51.5074 gives 51 degrees, 30 minutes (30.444 truncated) and (0.0074 x 3600)
            // 26 seconds, shown as 51° 30'26" N; every part is truncated, not rounded.
            val seconds = ((abs(coordinate) - degrees) - minutes / 60.0) * 3600
            return String.format("%d\u00B0 %d'%d\" %s", degrees, minutes, seconds.toInt(), direction)
        }

        /**
         * Returns the "_data" column of the first row matching the query, or null.
         */
        @SuppressLint("Range")
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                cursor = uri?.let { context.contentResolver.query(it, projection, selection, selectionArgs,  null) }
                // With a null uri or a failed query the cursor is null, so this is not false; the
                // else branch then yields null.
                if (cursor?.moveToFirst() == false) return null else {
                    val index = cursor?.getColumnIndex(column)
                    return if (index != -1) cursor?.getString(index?: -1) else null
                }
            } finally {
                cursor?.close()
            }
        }

        /**
         * Saves a given [Bitmap] to local internal storage under the specified [key].
         *
         * @param bitmap The [Bitmap] to be saved.
         * @param oldLocalPath The old local path file
         * @param key The key used to index the saved bitmap.
         * @param context The [Context] used to access resources.
         * @param parentDirectory The parent directory under the cache directory where the bitmap will be saved.
         * @param childDirectory The child directory within the parent directory where the bitmap will be saved.
         */
        @Throws(IOException::class)
        fun saveBitmap(bitmap: Bitmap?, oldLocalPath: File, key: String?, context: Context, parentDirectory: String, childDirectory: String) {
            var fileOutputStream: FileOutputStream? = null
            try {
                val parent = context.cacheDir // Gets the internal cache directory
                val subryDir = File(parent, parentDirectory + File.separator + childDirectory)
                if (!subryDir.exists()) {
                    subryDir.mkdirs()
                }
                var file: File? = null
                // A new file named key is made only when the old path is gone; otherwise the old
                // file is overwritten in place.
                if (!oldLocalPath.exists() && key != null) {
                    file = File(subryDir, key)
                    if (file.exists()) {
                        file.delete()
                    }
                    try {
                        if (!file.createNewFile()) {
                            file = null
                        }
                    } catch (e1: java.io.IOException) {
                        file = null
                    }
                }
                fileOutputStream = FileOutputStream(file ?: oldLocalPath) // Overwrites if the file already exists
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: java.lang.Exception) {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e: Throwable) {
                fileOutputStream?.flush()
                fileOutputStream?.close()
                throw e
            }
        }

        /**
         * Copies a file to a destination file.
         * @param sourceFile The file to be copied.
         * @param destinationFile The destination file to which the content will be copied.
         *
         */
        fun copyFile(sourceFile: File, destinationFile: File) {
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = FileInputStream(sourceFile)
                outputStream = FileOutputStream(destinationFile)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 at end of stream; it returns 0 only for an empty buffer, so
                    // both end the copy.
                    if (read <= 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
            } catch (e: Exception) {
                e.message
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }

        /**
         * Creates a unique file in the specified directory with the given file name.
         *
         * @param dir The directory in which to create the file.
         * @param name The name of the file.
         * @return The created file with a unique filename, or null if an error occurs.
         */
        fun createUniqueFile(dir: File?, name: String?): File? {
            name ?: return null
            var file = File(dir, name)
            if (file.exists()) {
                var fileName = name
                var extension = ""
                val dotIndex = fileName.lastIndexOf('.')
                // dotIndex > 0 treats a leading dot as part of the name, so ".hidden" becomes
                // ".hidden(1)", while "a.jpg" becomes "a(1).jpg", "a(2).jpg" and so on.
                if (dotIndex > 0) {
                    extension = fileName.substring(dotIndex)
                    fileName = fileName.substring(0, dotIndex)
                }
                var index = 0
                while (file.exists()) {
                    index++
                    val uniqueName = fileName + "(" + index + ")" + extension
                    file = File(dir, uniqueName)
                }
            }
            try {
                // createNewFile returns false when another caller created the same name after the
                // exists checks; null is returned then.
                if (!file.createNewFile()) {
                    return null
                }
            } catch (e: IOException) {
                return null
            }
            return file
        }

        /**
         * Retrieves the file extension from the given file path.
         *
         * @param filePath The full path of the file, including the file name and extension.
         * @return The file extension without the period (e.g., "jpg"), or an empty string if no extension is found.
         */
        fun getFileExtension(filePath: String): String {
            // Only the part after the last dot of the last segment is returned: "a.tar.gz" gives
            // "gz", and "/dir.x/file" gives "".
            return if (filePath.isEmpty()) "" else File(filePath).extension
        }

        /**
         * Writes the content behind [originalUri] to the file at [outputFilePath].
         *
         * @param contextCompat The [Context] used to access the content resolver.
         * @param originalUri The [Uri] to be read.
         * @param outputFilePath The path of the file to be written.
         */
        fun writeUriToFile(contextCompat: Context, originalUri: Uri, outputFilePath: String) {
            val contentResolver: ContentResolver = contextCompat.contentResolver
            var input: InputStream? = null
            var output: BufferedOutputStream? = null

            try {
                input = contentResolver.openInputStream(originalUri)
                val outputFile = File(outputFilePath)
                // append false truncates any existing file at this path before writing.
                output = BufferedOutputStream(FileOutputStream(outputFile, false))
                val buffer = ByteArray(1024) // 1KB buffer
                // A null input stream reads as end of data, leaving an empty output file.
                var bytesRead: Int = input?.read(buffer) ?: -1 // Prime the read
                while (bytesRead != -1) {
                    output.write(buffer, 0, bytesRead)
                    bytesRead = input?.read(buffer) ?: -1
                }
            } catch (e: IOException) {
                e.message
                File(outputFilePath).delete()
            } finally {
                try {
                    input?.close() // This will be null if opening failed
                    output?.close()
                } catch (e: IOException) {
                    e.message
                }
            }
        }

        /**
         * Retrieves the absolute file path from a given [Uri].
         *
         * This function handles various URI formats including content:// and file:// schemes.
         *
         * @param uri The [Uri] to get the file path from
         * @param context The [Context] used to resolve the URI
         * @return The absolute file path as a [String] if successful, null otherwise
         *
         * Features:
         * - Supports Google Drive documents
         * - Handles document URIs from various providers
         * - Works with media files (images, videos, audio)
         * - Falls back to a copy in the cache directory for download and media documents
         * - Handles both content:// and file:// schemes
         *
         * Example usage:
         * ```
         * val path = getFilePath(uri, context)
         * path?.let { File(it) }?.let { /* work with the file */ }
         * ```
         */
        fun getFilePath(uri: Uri, context: Context): String? {
            // Google Drive documents are copied
            if (uri.authority?.contains("com.google.android.apps.docs.storage") == true) {
                return copyUriToExternalPictures(uri, context)?.path
            }
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // "primary:DCIM/a.jpg" splits into type "primary" and "DCIM/a.jpg"; only the first
                // two parts are used.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                    } else {
                        // non-primary volumes e.g. sd card
                        return "/storage/" + split[0] + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority ||
                    "com.android.providers.media.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    if (id?.startsWith("raw:") == true) {
                        // A "raw:" id carries the file path directly after its 4 prefix
                        // characters.
                        return id.substring(4)
                    }
                    val contentUriPrefixes = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"
                    )
                    for (contentUriPrefix in contentUriPrefixes) {
                        try {
                            // A non-numeric id makes parseLong throw NumberFormatException, which
                            // is an IllegalArgumentException, so the catch below skips to the next
                            // prefix instead of failing.
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix), java.lang.Long.parseLong(id)
                            )
                            val path = getDataColumn(context, contentUri, null, null)
                            if (path != null) { // if path is identified return the path
                                return path
                            }
                        } catch (e: IllegalArgumentException) {
                            e.message
                        } catch (e: SecurityException) {
                            e.message
                        }
                    }

                    // if the path cannot be retrieved, copying the file to tempDownloads and return the path of the the temp file.
                    val name = lastPathSegmentOf(getFileName(uri, context))
                    val outputFile = File(context.cacheDir, "temp_downloads_attachments")
                    if (!outputFile.exists()) {
                        outputFile.mkdirs()
                    }
                    return createUniqueFile(outputFile, name)?.let { tempFile ->
                        writeUriToFile(context, uri, tempFile.absolutePath)
                        tempFile.absolutePath
                    }
                } else {
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split.getOrNull(1) ?: return null)
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // Google Photos URIs carry the path as their last segment
                return if ("com.google.android.apps.photos.content" == uri.authority) {
                    uri.lastPathSegment
                } else { // FileProvider URIs are copied, others are queried for their data column
                    if (uri.authority?.contains("FileProvider", ignoreCase = true) == true) {
                        return copyUriToExternalPictures(uri, context)?.path
                    }
                    getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            return null
        }

        /**
         * Copies a file identified by a [Uri] to the external storage's Pictures directory for the application.
         *
         * @param uri The [Uri] of the file to be copied. This can be any URI that the application has
         *            permission to access, such as content URIs, file URIs, etc.
         * @param context The [Context] used to access the content resolver and file system services.
         * @return The [File] object representing the copied file in the external storage Pictures directory.
         *         Returns null if no input stream can be opened for the [uri].
         */
        fun copyUriToExternalPictures(uri: Uri, context: Context): File? {
            // Returns null only when the resolver gives no stream; other failures throw to the
            // caller.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            var fileName: String? = null
            if (uri.scheme == "content") {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }

            // The display name query can fail or be skipped for non-content schemes, so the URI
            // path's last segment is used.
            if (fileName == null) { // If the above fails or fileName is still null, try using the URI's path
                fileName = uri.path?.let { path ->
                    val cutIndex = path.lastIndexOf('/')
                    if (cutIndex != -1) {
                        path.substring(cutIndex + 1)
                    } else {
                        path
                    }
                }
            }

            // This app-specific directory needs no storage permission and is removed with the app.
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The name is cut to its last path segment so the copy stays in the app's Pictures
            // directory.
            val file = File(directory, lastPathSegmentOf(fileName).orEmpty())

            val input = BufferedInputStream(inputStream)
            input.use { BufferedOutputStream(FileOutputStream(file, false)).use { input.copyTo(it) } }
            return file
        }

        /**
         * Returns the display name of the file behind [uri]. Without a known MIME type the name
         * is taken from the file path, or from the last segment of the URI.
         */
        fun getFileName(uri: Uri, context: Context): String? {
            // Without a MIME type, fall back to the file path or the URI itself
            if (context.contentResolver.getType(uri) == null) {
                // Without a MIME type the name comes from the resolved path, or else from the text
                // after the URI's last '/'.
                val path = getFilePath(uri, context)
                return if (path == null) {
                    val uriString = uri.toString()
                    uriString.substring(uriString.lastIndexOf('/') + 1)
                } else {
                    File(path).name
                }
            } else {
                // For content URIs, query the content resolver
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                return cursor?.use {
                    try {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // The name comes from the first row only; the cursor is closed however
                        // this block ends.
                        it.moveToFirst()
                        it.getString(nameIndex).also { _ -> it.close() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }

        /**
         * Returns the last path segment of [name], or null if there is none.
         */
        private fun lastPathSegmentOf(name: String?): String? =
            name?.substringAfterLast('/')?.takeUnless { it.isEmpty() || it == "." || it == ".." }

        /**
         * Joins [name] and [extension] using a period '.' as the separator.
         *
         * @param extension The part placed after the period.
         * @param name The part placed before the period.
         * @return A string consisting of [name] and [extension] joined by a period '.'.
         */
        fun joinWithDot(extension: String, name: String?): String {
            // The extension comes first in the argument list: joinWithDot("pdf", "report") gives
            // "report.pdf".
            return "$name.$extension"
        }

        /**
         * Retrieves a subdirectory within the internal storage directory of the app.
         *
         * If the subdirectory does not exist, it will be created.
         *
         * @param context The application context.
         * @param parentDir The name of the parent directory.
         * @param childDir The name of the subdirectory.
         * @return The [File] object representing the subdirectory.
         */
        fun getFilesSubDir(context: Context, parentDir: String, childDir: String): File {
            // filesDir content persists until the app removes it, while the cache directory below
            // can be cleared by the system.
            val directory = File(context.filesDir, parentDir + File.separator + childDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return directory
        }

        /**
         * Returns a reference to a subdirectory inside the app's internal cache directory.
         * If the subdirectory does not exist, it will be created.
         *
         * @param context The application context.
         * @param parentDir The name of the parent directory.
         * @param childDir The name of the subdirectory.
         * @return A [File] object representing the subdirectory.
         */
        fun getCacheSubDir(context: Context, parentDir: String, childDir: String): File {
            // parentDir and childDir are joined with the separator, so either may itself hold
            // nested segments.
            val directory = File(context.cacheDir, parentDir + File.separator + childDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return directory
        }

        /**
         * Returns the drawable resource of the icon for [fileType].
         */
        @SuppressLint("DefaultLocale")
        fun getFileIconRes(fileType: String?): Int {
            // Matching ignores case, a null type gets the default icon, and some extensions share
            // an icon, such as bcfzip with zip.
            return when (fileType?.lowercase(Locale.getDefault())) {
                "bmp" -> R.drawable.ic_file_bmp
                "ifc" -> R.drawable.ic_file_ifc
                "dwf" -> R.drawable.ic_file_dwf
                "pdf" -> R.drawable.ic_file_pdf_24
                "xml" -> R.drawable.ic_file_xml
                "csv" -> R.drawable.ic_file_csv
                "txt" -> R.drawable.ic_file_txt
                "rvt" -> R.drawable.ic_file_rvt
                "nwc" -> R.drawable.ic_file_nwc
                "nwd" -> R.drawable.ic_file_nwd
                "plt" -> R.drawable.ic_file_plt
                "mov" -> R.drawable.ic_file_mov
                "rtf" -> R.drawable.ic_file_rtf
                "ifczip" -> R.drawable.ic_file_ifczip
                "tiff" -> R.drawable.ic_file_tiff
                "zip" -> R.drawable.ic_file_zip
                "bcfzip" -> R.drawable.ic_file_zip
                "docx" -> R.drawable.ic_file_doc
                "doc" -> R.drawable.ic_file_doc
                "dot" -> R.drawable.ic_file_dot
                "mp3" -> R.drawable.ic_file_mp3
                "dwg" -> R.drawable.ic_file_dwg
                "eps" -> R.drawable.ic_file_eps
                "png" -> R.drawable.ic_file_png
                "skp" -> R.drawable.ic_file_skp
                "jpg" -> R.drawable.ic_file_jpg
                "pptx" -> R.drawable.ic_file_ppt
                "ppt" -> R.drawable.ic_file_ppt
                "gif" -> R.drawable.ic_file_gif
                "bimx" -> R.drawable.ic_file_bimx
                else -> R.drawable.ic_file_default
            }
        }
    }

    object ShareUtils {
        fun createShareIntent(activity: FragmentActivity, file: File?): Intent {
            val uri =
                FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file!!)
            // The MIME type is null for extensions the map does not know, leaving the intent
            // without a type.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = mimeType
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "")

            return intent
        }

        fun copyToCache(context: Context, file: File?, name: String): Pair<File, Uri>? {
            return try {
                val cachePath = File(context.cacheDir, name)
                // A null file throws here and is caught like a copy failure, giving null.
                file!!.copyTo(cachePath, true)
                Pair(cachePath, Uri.fromFile(cachePath))
            } catch (e: Exception) {
                null
            }
        }
    }
}
